package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Free-file cards: cover and title. Type 0 is the home strip, where a card takes 1/2.5 of the
 * screen width; otherwise a card fills its row. The list has no "offline" mode. A tap hands the
 * file (file url + path) to an app that can show its type.
 */
public class Adapter_Free_Files extends Adapter_Strip_Main<Obj_File_Free, Adapter_Strip_Main.ViewHolder> {

    public Adapter_Free_Files(Context context, int type) {
        super(context, null, R.layout.item_free_file, type == 0 ? 2.5 : 0);
    }

    @Override
    protected ViewHolder newHolder(View view) {
        return new ViewHolder(view, R.id.iv_free_file, R.id.tv_free_file_title);
    }

    @Override
    protected String imageOf(Obj_File_Free file) {
        return file.getImage();
    }

    @Override
    protected String titleOf(Obj_File_Free file) {
        return file.getTitle();
    }

    // A free file opens like a slide whose action is "file": the file url + path, shown by an
    // app for its type.
    @Override
    protected void open(Obj_File_Free file) {
        Global.IntentMain(contInst, file.getType(), "file", null, file.getUuid(), file.getPath());
    }
}
