package garvidor.companyapp.training.Base_Partion.Teachers.Model;

/**
 * Answer of v1/teacher/single. No field of it is read in this app.
 */
public class Ser_Teacher_Single {
}
