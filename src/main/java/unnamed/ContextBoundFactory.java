/*
 * Dagger factory that builds a new ContextHolder on every get() call, reading the Context from the
 * injected provider at that moment. The static newInstance and provide methods let callers build a
 * holder directly from a Context or from a provider.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ContextBoundFactory implements dagger.internal.Factory<ContextHolder> {
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static ContextHolder newInstance(Context context) {
        return new ContextHolder(context);
    }

    public static ContextHolder provide(Provider<Context> contextProvider) {
        return new ContextHolder(contextProvider.get());
    }

    @Override
    public ContextHolder get() {
        return provide(contextProvider);
    }
}
