package garvidor.companyapp.training.Base_Partion.Training.Model;

/**
 * Reply model of a RetrofitApiInterface method that nothing in the app calls; no field of it is read.
 */
public class Ser_AllTrainsProducts_Model {
}
