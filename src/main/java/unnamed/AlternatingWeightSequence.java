/*
 * Check-digit weighting that passes 10 to the base calculator and multiplies each digit by 3 or 1
 * according to its position.
 */
package unnamed;

public final class AlternatingWeightSequence extends CheckDigitCalculator {

    public static final long serialVersionUID = 1726347093230424107L;

    // Weights alternate between 3 and 1 by position.
    public static final int[] WEIGHTS = {3, 1};

    public static final IntSequence INSTANCE = new AlternatingWeightSequence();

    public AlternatingWeightSequence() {
        super(10);
    }

    @Override
    public int weight(final int c, final int modulus, final int position) {
        // Position 0 gives 3*c and position 1 gives c; for example, c=7 at position 2 gives 21.
        return c * WEIGHTS[position % WEIGHTS.length];
    }

}
