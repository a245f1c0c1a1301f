/*
 * ThreadEventLoop bound to the Thread given at construction, which getThread returns unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThreadContext extends ThreadEventLoop {
    @NotNull
    public final Thread thread;

    public ThreadContext(@NotNull Thread thread) {
        this.thread = thread;
    }

    @Override
    @NotNull
    public Thread getThread() {
        return this.thread;
    }
}
