package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/**
 * Callbacks a screen gives its presenters for the session: SetLogOut when the server answers 401
 * (the stored token is no longer valid), the logout request's own wait/answer/failure callbacks,
 * and onServer403 when the server refuses an action for this account (for example a section that
 * needs a subscription).
 */
public interface UnauthorizedView {

    void SetLogOut();

    void showWait_logout();

    void removeWait_logout();

    void Responce_logout(Ser_Status_Change response);

    void onFailure_logout(String message);

    void onServerFailure_logout(Ser_Status_Change response);

    /**
     * A 403 needs no handling unless the screen has something to show for it; screens that do
     * override this.
     */
    default void onServer403() {
    }
}
