package unnamed;

public interface HasSubtotal {
    /**
     * The subtotal is exposed as text, not as a number, so callers must parse it before doing
     * arithmetic.
     */
    @w68
    CharSequence getSubtotal();
}
