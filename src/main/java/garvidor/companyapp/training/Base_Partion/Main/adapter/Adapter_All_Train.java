package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Training cards of the home strip. In mode "offline" (placeholders before the answer) the image
 * field holds a drawable id as a string and the card shows only that image. Otherwise a tap opens
 * the training (next_level 1: the percent or the plain training screen, as percentActive says)
 * or the course screen, with the product uuid and the mode as source.
 */
public class Adapter_All_Train extends Adapter_Strip_Main<Obj_Data, Adapter_Strip_Main.ProductViewHolder> {
    private final boolean percentActive;
    private final Number_Formater_Aln number_formater_aln = new Number_Formater_Aln();

    public Adapter_All_Train(Context context, String source, boolean percentActive) {
        super(context, source, R.layout.item_product_main, 2.5);
        this.percentActive = percentActive;
    }

    @Override
    protected ProductViewHolder newHolder(View view) {
        return new ProductViewHolder(view);
    }

    @Override
    protected String imageOf(Obj_Data train) {
        return train.getImage();
    }

    @Override
    protected String titleOf(Obj_Data train) {
        return train.getTitle();
    }

    @Override
    protected void bindDetails(ProductViewHolder holder, Obj_Data train) {
        holder.countFile.setVisibility(View.VISIBLE);
        holder.countFile.setText(train.getCount_children() + (train.getNext_level() == 1 ? " کلاس" : " فایل"));
        // Price codes as in the course lists: "0" free, "-2" registered, other negatives hidden,
        // anything else an amount in toman.
        String price = train.getPrice();
        holder.price.setVisibility(View.VISIBLE);
        if (price == null || (price.startsWith("-") && !price.equals("-2"))) {
            holder.price.setVisibility(View.GONE);
        } else if (price.equals("0")) {
            holder.price.setText("رایگان");
        } else if (price.equals("-2")) {
            holder.price.setText("ثبت نام شده");
        } else {
            holder.price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
        }
        holder.showExPrice(number_formater_aln, train.getEx_price());
    }

    @Override
    protected void open(Obj_Data train) {
        Intent intent;
        if (train.getNext_level() == 1) {
            if (percentActive) {
                intent = new Intent(contInst, Act_Training_Single_Percent.class);
            } else {
                intent = new Intent(contInst, Act_Training_Single.class);
                intent.putExtra("source", mode);
            }
        } else {
            intent = new Intent(contInst, Act_Course_Single_New.class);
            intent.putExtra("source", mode);
        }
        intent.putExtra("product_uuid", train.getUuid());
        contInst.startActivity(intent);
    }
}
