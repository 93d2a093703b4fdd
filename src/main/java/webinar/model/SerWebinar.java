package webinar.model;

/**
 * Answer of v1/webinar/list. No field of it is read in this app.
 */
public class SerWebinar {
}
