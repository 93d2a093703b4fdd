package garvidor.companyapp.training.BaseModel;

/**
 * Answer of status-changing calls (logout and the like). Callers act on the HTTP status code only, so no field of the body is read.
 */
public class Ser_Status_Change {
}
