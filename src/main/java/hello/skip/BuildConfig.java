package hello.skip;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "example.appmaker.kickertribute.android";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1307;
    public static final String VERSION_NAME = "0.30.1";
}
