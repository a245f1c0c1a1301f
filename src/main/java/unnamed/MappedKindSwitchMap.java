/*
 * Fills a fixed table once, at class load, giving each of the seven MappedKind ordinals a distinct
 * case number from 1 to 7.
 */
package unnamed;

// Case numbers of a switch over MappedKind, indexed by ordinal.
public final class MappedKindSwitchMap {
    public static final int[] map;

    static {
        // Calling a static method of MappedKind initializes that class before the table is filled.
        MappedKind.values();
        map = new int[7];
        try {
            // Example: ordinal 3 maps to case 1 and ordinal 0 maps to case 6; a slot whose
            // assignment raised the caught error would stay 0.
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
