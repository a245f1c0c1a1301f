/*
 * Exposes three boolean flags through the shared static instance. Each static check asks
 * instance.get() for the current FlagValues, which come from provider, a supplier built once
 * around a DefaultFlagValues object.
 */
package unnamed;

import androidx.core.util.Supplier;

public final class FeatureFlags implements Supplier {

    public static FeatureFlags instance = new FeatureFlags();

    public final Supplier<FlagValues> provider = Suppliers.ofInstance(new DefaultFlagValues());

    @SideEffectFree
    public static boolean isFirstFlagEnabled() {
        return ((FlagValues) instance.get()).isFirstFlagEnabled();
    }

    @SideEffectFree
    public static boolean isSecondFlagEnabled() {
        return ((FlagValues) instance.get()).isSecondFlagEnabled();
    }

    @SideEffectFree
    public static boolean isThirdFlagEnabled() {
        return ((FlagValues) instance.get()).isThirdFlagEnabled();
    }

    /**
     * Every static check reads through here, so replacing instance changes what all of them
     * report.
     */
    @Override
    public Object get() {
        return (FlagValues) this.provider.get();
    }
}
