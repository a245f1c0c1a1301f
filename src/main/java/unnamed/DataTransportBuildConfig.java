/*
 * Holds compile-time constants that describe a release, non-debug build of the library package
 * named in its fields.
 */
package unnamed;

public final class DataTransportBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.google.android.datatransport";
    public static final String VERSION_NAME = "3.1.0";
}
