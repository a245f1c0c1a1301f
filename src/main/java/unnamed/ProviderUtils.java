/*
 * Static shortcuts over a jv1 container. Each one takes a qualified sg9 key, or builds one from a
 * Class with sg9.b, and then asks the container for an instance, a provider, a holder or a set.
 */
package unnamed;

import java.util.Set;

public final class ProviderUtils {
    public static Object getOrNull(jv1 container, sg9 qualified) {
        df9 provider = container.f(qualified);
        // A missing provider gives null instead of a call to get.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static Object getInstance(jv1 container, Class cls) {
        return container.g(sg9.b(cls));
    }

    public static ts2 getHolder(jv1 container, Class cls) {
        return container.j(sg9.b(cls));
    }

    public static df9 getProvider(jv1 container, Class cls) {
        return container.f(sg9.b(cls));
    }

    public static Set getSet(jv1 container, sg9 qualified) {
        // Reads the set through the provider that d returns, then casts it to Set.
        return (Set) container.d(qualified).get();
    }

    public static Set getSetOf(jv1 container, Class cls) {
        return container.h(sg9.b(cls));
    }

    public static df9 getSetProvider(jv1 container, Class cls) {
        return container.d(sg9.b(cls));
    }
}
