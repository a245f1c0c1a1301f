/*
 * Compile-time build constants for a release build: debugging off, version code 1 and version name
 * 1.0.
 */
package unnamed;

public final class SdkBuildConfig {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "io.gallero.sdk.docprocessing";

    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
