package garvidor.companyapp.training.Base_Partion.Blog.Model;

/**
 * Answer of v1/product/list/blog. No field of it is read in this app.
 */
public class Ser_blog {
}
