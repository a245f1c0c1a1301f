/*
 * Mutable process-wide default values, grouped into general, integer and float settings; any code
 * can reassign them at runtime.
 */
package unnamed;

public class ViewDefaults {

    public static boolean enabled;

    public static float threshold = 0.30f;

    public static float maxSize = 256.0f;

    public static int maxCount = 20;

    public static class IntDefaults {

        public static int maxWidth = 120;

        public static int padding = 8;
    }

    public static class FloatDefaults {

        public static float baseValue = 10.0f;

        public static float stepValue = 1.0f;
    }
}
