/*
 * Fixed build settings for a component library: debug off, its package name, a release build type
 * and a version name.
 */
package unnamed;

public final class ComponentConstants {
   public static final boolean DEBUG_MODE = false;
   public static final String LIBRARY_PACKAGE = "com.google.firebase.components";
   public static final String BUILD_TYPE = "release";
   public static final String VERSION_NAME = "18.0.0";
}
