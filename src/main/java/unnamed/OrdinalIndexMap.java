/*
 * Fills a seven-slot int table once at class load, after calling u4e.a(), mapping positions 0 to 6
 * to the values 1 to 7 in a fixed order.
 */
package unnamed;

public final class OrdinalIndexMap {
    /**
     * Read by position, for example indexMap[3] is 1, indexMap[2] is 3 and indexMap[1] is 7; every
     * slot 0 to 6 receives a distinct value.
     */
    public static final int[] indexMap;

    static {
        // Runs before the table is built, so that call has finished before any slot is written.
        u4e.a();
        indexMap = new int[7];
        try {
            indexMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
