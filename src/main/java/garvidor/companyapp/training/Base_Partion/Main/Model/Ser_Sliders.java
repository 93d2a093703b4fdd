package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;

/**
 * Reply of the slider, banner, special-offer and ad calls: a list of slides.
 */
public class Ser_Sliders {
    @SerializedName("data")
    @Expose
    private List<Obj_Slider> data = null;

    public List<Obj_Slider> getData() {
        return data;
    }
}
