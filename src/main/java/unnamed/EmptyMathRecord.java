/*
 * Declares a final subclass of MathUtils that adds no members of its own.
 */
package unnamed;

public final class EmptyMathRecord extends MathUtils {}
