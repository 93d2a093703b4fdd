package garvidor.companyapp.training.Base_Partion.Hashtag.Model;

/**
 * Answer of v1/channel/post-single. No field of it is read in this app.
 */
public class Ser_Single_Post_Channel {
}
