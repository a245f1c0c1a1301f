package unnamed;

/**
 * Continuation that stands for an already completed one: using it throws.
 */
public final class EmptyContinuation implements i52<Object> {

    @w68
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    /**
     * Every member except toString throws, so this can be logged but never resumed.
     */
    @Override
    @w68
    public t72 getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(@w68 Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    @w68
    public String toString() {
        return "This continuation is already complete";
    }
}
