package webinar.model;

/**
 * Answer of v1/webinar/get-login-url. No field of it is read in this app.
 */
public class Ser_GetLoginUrlWebinar {
}
