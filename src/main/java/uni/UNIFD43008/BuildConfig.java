package uni.UNIFD43008;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "uni.UNIFD43008";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 714;
    public static final String VERSION_NAME = "1.0.52";
}
