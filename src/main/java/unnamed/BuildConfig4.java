/*
 * Compile-time constants for a release, non-debug build with version code 1 and name 1.0.
 */
package unnamed;

public final class BuildConfig4 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.gallero.sdk.ocr.api";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
