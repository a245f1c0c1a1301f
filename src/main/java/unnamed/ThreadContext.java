package unnamed;

/**
 * Event loop bound to the thread passed at construction. getThread always returns that thread.
 */
public final class ThreadContext extends ThreadEventLoop {
    @NotNullable
    public final Thread thread;

    public ThreadContext(@NotNullable Thread thread) {
        this.thread = thread;
    }

    @Override
    @NotNullable
    public Thread getThread() {
        return this.thread;
    }
}
