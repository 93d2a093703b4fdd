package garvidor.companyapp.training;

public final class BuildConfig {
    public static final String BASE_URL_API = "https://api.example/api/";
    public static final String APP_UUID = "YOUR_APP_UUID";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "product";

    public static final String APPNAME = "sampleapp";
    public static final String APPLICATION_ID = "com.example.sampleapp";
    public static final String RSA_KEY_CAFEBAZAAR = "";
    public static final boolean isVideoSplash = true;
    public static final String VERSION_NAME = "1.0.2";
    public static final int VERSION_CODE = 3;

    public static final String folder_name = "sampleapp";
    public static final boolean DEBUG = false;

    public static final int pdf_version = 4;
    public static final String pdf_link = "http://downloads.example/uploads/application/pdfReader_V4.apk";

}
