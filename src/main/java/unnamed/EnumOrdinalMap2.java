/*
 * Builds a static int table at class load that turns an EnumSupport ordinal into a case number
 * from 1 to 7, so that ordinal 3 gives 1 and ordinal 0 gives 6.
 */
package unnamed;

public final class EnumOrdinalMap2 {
    public static final int[] ORDINAL_MAP;

    // Switch map over the seven constants of EnumSupport, indexed by ordinal.
    static {
        // Calling values() forces EnumSupport to be initialized before the table is filled.
        EnumSupport.values();
        ORDINAL_MAP = new int[7];
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
