/*
 * Builds a seven-entry table mapping each index to a value from 1 to 7, after first calling
 * Mode.all().
 */
package unnamed;

public final class ModeSwitchMap {
    public static final int[] ordinalMap;

    static {
        Mode.all();
        // Every index from 0 to 6 is assigned, so each slot holds a distinct value from 1 to 7;
        // for example, index 3 maps to 1 and index 0 maps to 6.
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
