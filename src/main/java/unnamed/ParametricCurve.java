/*
 * Parses a shape and a pivot from a curve expression and evaluates a two-piece rational function
 * split at the pivot. evaluate uses lowerBranch and evaluateInverse uses upperBranch.
 */
package unnamed;

public class ParametricCurve extends Curve {
    public static final boolean DEBUG = false;
    public double pivot;
    public double scale;
    public double shape;

    public ParametricCurve(String expr) {
        this.expression = expr;
        // shape is the text after the first character coded 40 up to the next character coded 44,
        // and pivot is the text up to the following 44. A missing 44 makes substring throw, and
        // non-numeric text throws NumberFormatException.
        int start = expr.indexOf(40);
        int end = expr.indexOf(44, start);
        this.shape = Double.parseDouble(expr.substring(start + 1, end).trim());
        int start2 = end + 1;
        int end2 = expr.indexOf(44, start2);
        this.pivot = Double.parseDouble(expr.substring(start2, end2).trim());
    }

    @Override
    public double evaluate(double time) {
        return lowerBranch(time);
    }

    @Override
    public double evaluateInverse(double value) {
        return upperBranch(value);
    }

    public final double upperBranch(double value) {
        double d = this.pivot;
        if (value < d) {
            double d2 = this.shape;
            return (d2 * d * d) / (((d2 * (d - value)) + value) * ((d2 * (d - value)) + value));
        }
        double d3 = this.shape;
        return (d3 * (d - 1.0d) * (d - 1.0d)) / (((((-d3) * (d - value)) - value) + 1.0d) * ((((-d3) * (d - value)) - value) + 1.0d));
    }

    public final double lowerBranch(double value) {
        double d = this.pivot;
        if (value < d) {
            // Example with shape 2 and pivot 0.5: lowerBranch(0.25) is 0.125 / (2 * 0.25 + 0.25) =
            // 0.1667.
            return (d * value) / ((this.shape * (d - value)) + value);
        }
        return ((1.0d - d) * (value - 1.0d)) / ((1.0d - value) - (this.shape * (d - value)));
    }
}
