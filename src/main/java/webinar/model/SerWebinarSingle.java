package webinar.model;

/**
 * Answer of v1/webinar/single. No field of it is read in this app.
 */
public class SerWebinarSingle {
}
