/*
 * Fixed table from MappedEnum ordinals to case numbers 1 to 7, filled once when the class loads.
 */
package unnamed;

/** Switch map over the ordinals of {@link MappedEnum}. */
public final class EnumOrdinalMap {
    public static final int[] ORDINAL_MAP;

    static {
        MappedEnum.all();
        // Seven slots, one per ordinal 0 to 6. Each slot gets a distinct value; for example,
        // ordinal 3 maps to 1 and ordinal 1 maps to 7.
        ORDINAL_MAP = new int[7];
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
