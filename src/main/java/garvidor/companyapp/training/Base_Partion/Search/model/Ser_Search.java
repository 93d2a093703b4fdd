package garvidor.companyapp.training.Base_Partion.Search.model;

/**
 * Answer of v1/search. No field of it is read in this app.
 */
public class Ser_Search {
}
