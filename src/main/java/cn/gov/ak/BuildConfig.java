package cn.gov.ak;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.gov.ak";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "appmine";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.3.0";
    public static final boolean ENABLE_TEST_SERVER = false;
}
