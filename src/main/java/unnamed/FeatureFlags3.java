/*
 * Holds one supplier of flag values and exposes three static flag accessors. Each accessor reads
 * INSTANCE, fetches a FeatureFlags2 through get, casts it and returns one of its boolean checks.
 */
package unnamed;

public final class FeatureFlags3 implements ValueSupplier {
    public static FeatureFlags3 INSTANCE = new FeatureFlags3();

    public final ValueSupplier<FeatureFlags2> delegate = SupplierUtils.ofInstance(new MeasurementFlags());

    @Override
    public Object get() {
        return delegate.get();
    }

    @FlagAccessor public static boolean isFlagA() {
        return ((FeatureFlags2) FeatureFlags3.INSTANCE.get()).isAvailable();
    }

    @FlagAccessor public static boolean isFlagB() {
        return ((FeatureFlags2) FeatureFlags3.INSTANCE.get()).isEnabled();
    }

    @FlagAccessor public static boolean isFlagC() {
        return ((FeatureFlags2) FeatureFlags3.INSTANCE.get()).isVisible();
    }
}
