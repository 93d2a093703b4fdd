package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

/**
 * Category cards of the home strip: image and title. In mode "offline" the image field holds a
 * drawable id and the card shows only that. A tap on a real card opens the category with its uuid
 * and title.
 */
public class Adapter_Category_Main extends Adapter_Strip_Main<Obj_Category, Adapter_Strip_Main.ViewHolder> {

    public Adapter_Category_Main(Context context, String mode) {
        super(context, mode, R.layout.item_category_main, 2.5);
    }

    @Override
    protected ViewHolder newHolder(View view) {
        return new ViewHolder(view, R.id.iv_category, R.id.tv_category_title);
    }

    @Override
    protected String imageOf(Obj_Category category) {
        return category.getImage();
    }

    @Override
    protected String titleOf(Obj_Category category) {
        return category.getTitle();
    }

    @Override
    protected void open(Obj_Category category) {
        Intent intent = new Intent(contInst, Act_Category_Single.class);
        intent.putExtra("uuid", category.getUuid());
        intent.putExtra("title", category.getTitle());
        contInst.startActivity(intent);
    }
}
