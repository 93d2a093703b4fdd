package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.R;

/**
 * Blog cards of the home strip: cover and title. In mode "offline" the image field holds a
 * drawable id and the card shows only that. A tap on a real card opens the post.
 */
public class Adapter_Blog_Main extends Adapter_Strip_Main<Obj_blog, Adapter_Strip_Main.ViewHolder> {

    public Adapter_Blog_Main(Context context, String mode) {
        super(context, mode, R.layout.item_blog_main, 1.6);
    }

    @Override
    protected ViewHolder newHolder(View view) {
        return new ViewHolder(view, R.id.iv_blog, R.id.tv_blog_title);
    }

    @Override
    protected String imageOf(Obj_blog blog) {
        return blog.getImage();
    }

    @Override
    protected String titleOf(Obj_blog blog) {
        return blog.getTitle();
    }

    @Override
    protected void open(Obj_blog blog) {
        Intent intent = new Intent(contInst, Act_BlogSingle.class);
        intent.putExtra("uuid", blog.getUuid());
        intent.putExtra("title", blog.getTitle());
        contInst.startActivity(intent);
    }
}
