package unnamed;

import android.content.Context;

/**
 * Factory that builds a new ContextHolder on every get(). Nothing is cached.
 */
public final class ContextBoundFactory implements tz3<ContextHolder> {
    public final cf9<Context> contextProvider;

    public ContextBoundFactory(cf9<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(cf9<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static ContextHolder newInstance(Context context) {
        return new ContextHolder(context);
    }

    public static ContextHolder provide(cf9<Context> contextProvider) {
        // The Context is taken from the provider at each call, not at construction.
        return new ContextHolder(contextProvider.get());
    }

    @Override
    public ContextHolder get() {
        return provide(contextProvider);
    }
}
