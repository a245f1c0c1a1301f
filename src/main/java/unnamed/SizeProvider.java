/*
 * Supplies a width and a height as floats, leaving the unit to each implementation.
 */
package unnamed;

public interface SizeProvider {
    float getWidth();

    float getHeight();
}
