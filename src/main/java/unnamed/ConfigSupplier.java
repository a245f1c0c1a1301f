/*
 * Serves FeatureFlags from a shared singleton whose supplier wraps DefaultFeatureFlagsSupplier
 * with SupplierUtils.cached. Each of the two static checks reads one flag through instance, so
 * replacing instance changes what both report.
 */
package unnamed;

public final class ConfigSupplier implements ValueSupplier {
   public static ConfigSupplier instance = new ConfigSupplier();
   public final ValueSupplier<FeatureFlags> supplier;

   public ConfigSupplier() {
      this.supplier = SupplierUtils.cached(new DefaultFeatureFlagsSupplier());
   }

   @NoSideEffects
   public static boolean isFeatureEnabled() {
      return ((FeatureFlags)instance.get()).featureEnabled();
   }

   @NoSideEffects
   public static boolean isSecondaryFeatureEnabled() {
      return ((FeatureFlags)instance.get()).secondaryFeatureEnabled();
   }

   @Override
   public final Object get() {
      return (FeatureFlags)this.supplier.get();
   }
}
