/*
 * Holds a lookup table, filled once when the class loads, that turns seven u4e positions into case
 * numbers 1 to 7.
 */
package unnamed;

public final class ResultCodeMap {
    // Maps u4e ordinals to switch case labels.
    public static final int[] switchMap;

    static {
        u4e.a();
        // One slot per position: for example, slot 3 maps to case 1 and slot 0 to case 6.
        switchMap = new int[7];
        // Each entry sits in its own try block, so a NoSuchFieldError on one entry leaves the
        // others set.
        try {
            switchMap[3] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[4] = 2;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[2] = 3;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[5] = 4;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[6] = 5;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[0] = 6;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[1] = 7;
        }
        catch (NoSuchFieldError ignored) {
        }
    }
}
