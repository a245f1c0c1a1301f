package unnamed;

/**
 * The inherent content padding
 */
public interface EdgeInsets {
    /**
     * All four sides use the same unit as floats.
     */
    float getLeft();
    float getTop();
    float getRight();
    float getBottom();
}
