/*
 * A ValueItem that exposes its content as a double.
 */
package unnamed;

public interface DoubleValue extends ValueItem {

    public double getValue();
}
