/*
 * Single-method contract reporting whether an implementing object is valid.
 */
package unnamed;

public interface Validatable2 {
    boolean isValid();
}
