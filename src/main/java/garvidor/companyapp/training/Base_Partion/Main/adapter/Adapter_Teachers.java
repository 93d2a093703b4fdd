package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.RequestBuilder;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.R;

/**
 * Teacher cards of the home strip: round photo and name. In mode "offline" the image field holds
 * a drawable id and the card shows only that. A tap on a real card opens the teacher's page.
 */
public class Adapter_Teachers extends Adapter_Strip_Main<Obj_Teacher, Adapter_Strip_Main.ViewHolder> {

    public Adapter_Teachers(Context context, String mode) {
        super(context, mode, R.layout.item_teacher_main, 4);
    }

    @Override
    protected ViewHolder newHolder(View view) {
        return new ViewHolder(view, R.id.iv_teacher, R.id.tv_teacher_name);
    }

    @Override
    protected String imageOf(Obj_Teacher teacher) {
        return teacher.getImage();
    }

    @Override
    protected String titleOf(Obj_Teacher teacher) {
        return teacher.getName();
    }

    @Override
    protected RequestBuilder<Drawable> shape(RequestBuilder<Drawable> request) {
        return request.circleCrop();
    }

    @Override
    protected void open(Obj_Teacher teacher) {
        Intent intent = new Intent(contInst, Act_Teachers_Single.class);
        intent.putExtra("user_uuid", teacher.getUuid());
        contInst.startActivity(intent);
    }
}
