package unnamed;

/**
 * <p>A triple consisting of three elements.</p>
 *
 * <p>This class is an immutable implementation of {@link BaseTriple}.</p>
 */
public final class Triple<L, M, R> extends BaseTriple<L, M, R> {

    /**
     * Serialization version
     */
    public static final long serialVersionUID = 1L;

    /**
     * Returns the shared empty Triple array
     * @param <L> left
     * @param <M> middle
     * @param <R> right
     */
    public static <L, M, R> Triple<L, M, R>[] emptyArray() {
        // Every call returns the same instance. The cast exposes no element of the wrong type,
        // because the shared array has length zero.
        return (Triple<L, M, R>[]) EMPTY_ARRAY;
    }
    /**
     * Empty Triple array
     */
    public static final Triple<?, ?, ?>[] EMPTY_ARRAY = new Triple[0];

    /**
     * Returns the Triple of three null elements
     * @param <L> left
     * @param <M> middle
     * @param <R> right
     * @return Triple of generic Types
     */
    public static <L, M, R> Triple<L, M, R> empty() {
        // One shared instance serves all type arguments, since its three null elements fit any L,
        // M and R.
        return (Triple<L, M, R>) EMPTY;
    }
    /**
     * Triple of three null elements
     */
    @SuppressWarnings("rawtypes")
    public static final Triple EMPTY = Triple.of(null,null,null);

    /**
     * <p>
     * Obtains an immutable triple of from three objects inferring the generic types.
     * </p>
     *
     * <p>
     * This factory allows the triple to be created using inference to obtain the generic types.
     * </p>
     *
     * @param <L> the left element type
     * @param <M> the middle element type
     * @param <R> the right element type
     * @param left the left element, may be null
     * @param middle the middle element, may be null
     * @param right  the right element, may be null
     * @return a triple formed from the three parameters, not null
     */
    public static <L, M, R> Triple<L, M, R> of(final L left, final M middle, final R right) {
        // Each call creates a new instance. Null is accepted in any position without validation.
        return new Triple<L, M, R>(left, middle, right);
    }

    /** Left object */
    public final L left;
    /** Middle object */
    public final M middle;
    /** Right object */
    public final R right;



    /**
     * <p>
     * Create a new triple instance.
     * </p>
     *
     * @param left  the left value, may be null
     * @param middle  the middle value, may be null
     * @param right  the right value, may be null
     */
    public Triple(final L left, final M middle, final R right) {
        // The fields are final, so a Triple never changes after construction. Objects held in it
        // may still be mutable.
        super();
        this.left = left;
        this.middle = middle;
        this.right = right;
    }

    /**
     * <p>
     * Gets the left element from this triple.
     * </p>
     *
     * @return the left element, may be null
     */
    @Override
    public L getLeft() {
        return left;
    }

    /**
     * <p>
     * Gets the middle element from this triple.
     * </p>
     *
     * @return the middle element, may be null
     */
    @Override
    public M getMiddle() {
        return middle;
    }

    /**
     * <p>
     * Gets the right element from this triple.
     * </p>
     *
     * @return the right element, may be null
     */
    @Override
    public R getRight() {
        return right;
    }
}
