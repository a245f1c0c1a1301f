/*
 * Constant build settings, read as plain static fields: build type, debug flag, library package
 * name and version name.
 */
package unnamed;

public final class BuildConfig2 {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.google.firebase.encoders.json";
    public static final String VERSION_NAME = "18.0.1";
}
