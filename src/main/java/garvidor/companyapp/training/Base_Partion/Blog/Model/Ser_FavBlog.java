package garvidor.companyapp.training.Base_Partion.Blog.Model;

/**
 * Answer of v1/action/bookmark/list/blog. No field of it is read in this app.
 */
public class Ser_FavBlog {
}
