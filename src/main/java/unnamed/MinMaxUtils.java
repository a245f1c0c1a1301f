package unnamed;

/**
 * <p>Provides extra functions to the Java standand Math package.</p>
 */
public class MinMaxUtils {

    /**
     * <p>Gets the minimum of three <code>double</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param a  value 1
     * @param b  value 2
     * @param c  value 3
     * @return  the smallest of the values
     */
    public static double min(double a, double b, double c) {
        // Folds pairwise, so a NaN is ignored in any position.
        return min(min(a, b), c);
    }

    /**
     * <p>Gets the minimum of three <code>float</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param a  value 1
     * @param b  value 2
     * @param c  value 3
     * @return  the smallest of the values
     */
    public static float min(final float a, final float b, final float c) {
        return min(min(a, b), c);
    }

    /**
     * <p>Gets the minimum of two <code>double</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param a  value 1
     * @param b  value 2
     * @return  the smallest of the values
     */
    public static double min(final double a, final double b) {
        // A NaN operand is skipped; the result is NaN only when both are NaN. Math.min alone would
        // return NaN if either were. Example: min(NaN, 2.0) is 2.0.
        if (Double.isNaN(a)) {
            return b;
        } else if (Double.isNaN(b)) {
            return a;
        } else {
            // Math.min also ranks -0.0 below 0.0.
            return Math.min(a, b);
        }
    }

    /**
     * <p>Gets the minimum of two <code>float</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param a  value 1
     * @param b  value 2
     * @return  the smallest of the values
     */
    public static float min(final float a, final float b) {
        // Same NaN rule as the double version.
        if (Float.isNaN(a)) {
            return b;
        } else if (Float.isNaN(b)) {
            return a;
        } else {
            return Math.min(a, b);
        }
    }

    /**
     * <p>Gets the minimum of an array of <code>double</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param array  an array, must not be null or empty
     * @return  the minimum value in the array
     */
    public static double min(final double... array) {
        // Validates input
        ArgumentChecks.checkNotNull(array, "The Array must not be null");
        // A null or empty array is rejected before array[0] is read.
        ArgumentChecks.checkArgument(array.length != 0, "Array cannot be empty.");

        // Finds and returns min
        double min = array[0];
        // Starting from array[0] works even when it is NaN, because the pairwise min replaces it
        // with the next number. Example: {NaN, 3, 1} gives 1, and an all-NaN array gives NaN.
        for (int i = 1; i < array.length; i++) {
            min = min(array[i], min);
        }

        return min;
    }

    /**
     * <p>Gets the minimum of an array of <code>float</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param array  an array, must not be null or empty
     * @return  the minimum value in the array
     */
    public static float min(final float... array) {
        // Validates input
        ArgumentChecks.checkNotNull(array, "The Array must not be null");
        ArgumentChecks.checkArgument(array.length != 0, "Array cannot be empty.");

        // Finds and returns min
        float min = array[0];
        // Same NaN handling as the double loop.
        for (int i = 1; i < array.length; i++) {
            min = min(array[i], min);
        }

        return min;
    }

    /**
     * <p>Gets the maximum of three <code>double</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param a  value 1
     * @param b  value 2
     * @param c  value 3
     * @return  the largest of the values
     */
    public static double max(final double a, final double b, final double c) {
        return max(max(a, b), c);
    }

    /**
     * <p>Gets the maximum of three <code>float</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param a  value 1
     * @param b  value 2
     * @param c  value 3
     * @return  the largest of the values
     */
    public static float max(final float a, final float b, final float c) {
        return max(max(a, b), c);
    }

    /**
     * <p>Gets the maximum of two <code>double</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param a  value 1
     * @param b  value 2
     * @return  the largest of the values
     */
    public static double max(final double a, final double b) {
        // Mirrors min: a NaN operand is skipped, and only two NaNs give NaN. Example: max(NaN,
        // 2.0) is 2.0.
        if (Double.isNaN(a)) {
            return b;
        } else if (Double.isNaN(b)) {
            return a;
        } else {
            // Math.max ranks 0.0 above -0.0.
            return Math.max(a, b);
        }
    }

    /**
     * <p>Gets the maximum of two <code>float</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param a  value 1
     * @param b  value 2
     * @return  the largest of the values
     */
    public static float max(final float a, final float b) {
        // Same NaN rule as the double version.
        if (Float.isNaN(a)) {
            return b;
        } else if (Float.isNaN(b)) {
            return a;
        } else {
            return Math.max(a, b);
        }
    }

    /**
     * <p>Gets the maximum of an array of <code>double</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param array  an array, must not be null or empty
     * @return  the maximum value in the array
     */
    public static double max(final double... array) {
        // Validates input
        ArgumentChecks.checkNotNull(array, "The Array must not be null");
        ArgumentChecks.checkArgument(array.length != 0, "Array cannot be empty.");

        // Finds and returns max
        double max = array[0];
        // Same NaN handling as the min loop: {NaN, 1, 3} gives 3.
        for (int j = 1; j < array.length; j++) {
            max = max(array[j], max);
        }

        return max;
    }

    /**
     * <p>Gets the maximum of an array of <code>float</code> values.</p>
     *
     * <p>If any value is <code>NaN</code> it will be ignored.</p>
     *
     * @param array  an array, must not be null or empty
     * @return  the maximum value in the array
     */
    public static float max(final float... array) {
        // Validates input
        ArgumentChecks.checkNotNull(array, "The Array must not be null");
        ArgumentChecks.checkArgument(array.length != 0, "Array cannot be empty.");

        // Finds and returns max
        float max = array[0];
        // Same NaN handling as the double loop.
        for (int j = 1; j < array.length; j++) {
            max = max(array[j], max);
        }

        return max;
    }

}
