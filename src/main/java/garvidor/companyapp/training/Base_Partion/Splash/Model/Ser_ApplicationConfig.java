package garvidor.companyapp.training.Base_Partion.Splash.Model;

import java.util.List;

/**
 * Answer of application/config: the feature switches, ordered by type from 1.
 */
public class Ser_ApplicationConfig {
    private List<Obj_Configs> data;

    public List<Obj_Configs> getData() {
        return data;
    }
}
