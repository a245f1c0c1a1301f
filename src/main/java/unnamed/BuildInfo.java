/*
 * Compile-time build constants: release build type, debugging off, the SDK package name, version
 * code 1 and version name 1.0.
 */
package unnamed;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String SDK_PACKAGE_NAME = "io.gallero.sdk.generic_text";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
