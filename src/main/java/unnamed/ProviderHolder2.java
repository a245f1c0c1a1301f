/*
 * Singleton whose instance wraps a FeatureFlagsImpl in a supplier once. isEnabled reads the flag
 * through INSTANCE.get(), which returns that supplier's FeatureFlags.
 */
package unnamed;

public final class ProviderHolder2 implements ValueSupplier {
    public static ProviderHolder2 INSTANCE = new ProviderHolder2();

    public final ValueSupplier<FeatureFlags> provider = Suppliers.of(new FeatureFlagsImpl());

    @Pure
    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlags) provider.get();
    }
}
