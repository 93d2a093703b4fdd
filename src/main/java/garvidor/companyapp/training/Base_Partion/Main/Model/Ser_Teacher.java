package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the teacher calls: a list of teachers.
 */
public class Ser_Teacher {
    @SerializedName("data")
    @Expose
    private List<Obj_Teacher> data = null;

    public List<Obj_Teacher> getData() {
        return data;
    }
}
