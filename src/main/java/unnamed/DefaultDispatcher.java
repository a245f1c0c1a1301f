/*
 * Singleton dispatcher configured from osb.c, osb.d, osb.e and osb.a.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import org.jetbrains.annotations.NotNull;

/**
 * Shared dispatcher reported as "Dispatchers.Default". Callers cannot close it;
 * {@link #closeInternal()} closes the underlying scheduler.
 */
public final class DefaultDispatcher extends dfa {

    @NotNull
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(osb.c, osb.d, osb.e, osb.a);
    }

    @Override
    @pv3
    @NotNull
    public x72 b0(int parallelism) {
        ku6.a(parallelism);
        // A requested parallelism of at least osb.c returns this same instance; for example, with
        // osb.c equal to 8, b0(8) returns this while b0(4) goes to super.b0.
        if (parallelism >= osb.c) return this;
        return super.b0(parallelism);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public @NotNull String toString() {
        return "Dispatchers.Default";
    }

    public final void closeInternal() {
        super.close();
    }
}
