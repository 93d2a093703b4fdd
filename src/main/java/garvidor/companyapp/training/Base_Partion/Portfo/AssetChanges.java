package garvidor.companyapp.training.Base_Partion.Portfo;

/** Global change counter; markChanged() bumps the version. */
public final class AssetChanges {

    private static int version = 0;

    private AssetChanges() {
    }

    /**
     * Synchronized so a value read on any thread is current. A differing value means markChanged
     * ran since it was saved.
     */
    public static synchronized int version() {
        return version;
    }

    public static synchronized void markChanged() {
        version++;
    }
}
