package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Shop-product cards of the home strip: image, title, price (struck-out old price when there is
 * one). In mode "offline" the image field holds a drawable id and the card shows only that. A tap
 * on a real card opens the product with its uuid.
 */
public class Adapter_Shop extends Adapter_Strip_Main<Obj_Data, Adapter_Strip_Main.ProductViewHolder> {
    private final Number_Formater_Aln number_formater_aln = new Number_Formater_Aln();

    public Adapter_Shop(Context context, String mode) {
        super(context, mode, R.layout.item_product_main, 2.5);
    }

    @Override
    protected ProductViewHolder newHolder(View view) {
        return new ProductViewHolder(view);
    }

    @Override
    protected String imageOf(Obj_Data product) {
        return product.getImage();
    }

    @Override
    protected String titleOf(Obj_Data product) {
        return product.getTitle();
    }

    @Override
    protected void bindDetails(ProductViewHolder holder, Obj_Data product) {
        holder.countFile.setVisibility(View.GONE);
        String price = product.getPrice();
        if (price == null) {
            holder.price.setVisibility(View.GONE);
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(price.equals("0") ? "رایگان"
                    : number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
        }
        holder.showExPrice(number_formater_aln, product.getEx_price());
    }

    @Override
    protected void open(Obj_Data product) {
        Intent intent = new Intent(contInst, Act_ShopProductSingle.class);
        intent.putExtra("product_uuid", product.getUuid());
        contInst.startActivity(intent);
    }
}
