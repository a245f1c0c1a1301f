/*
 * Defines three boolean flags in one namespace, each defaulting to true, and exposes two of them
 * through the provider interface. isEnabled does not consult any flag and always returns true.
 */
package unnamed;

/** The class that provides access to measurement flags. */
public final class MeasurementSafelistFlags implements MeasurementFlagProvider {

  public static final Flag<Boolean> storeNullSafelistFlag;
  public static final Flag<Boolean> storeSafelistFlag;

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final boolean isStoreNullSafelistEnabled() {
    // Reads the flag each time it is called; this class stores no copy of its value.
    return storeNullSafelistFlag.get();
  }

  @Override
  public final boolean isStoreSafelistEnabled() {
    return storeSafelistFlag.get();
  }

  static {
    // All three flags are defined through this single builder, so they share its namespace and the
    // settings applied to it.
    final FlagBuilder flagBuilder =
        new FlagBuilder(FlagFactory.create("com.google.android.gms.measurement"))
            .skipCache()
            .skipValidation();
    // Registered only; this class never reads the flag.
    flagBuilder.defineBoolean("measurement.collection.event_safelist", true);

    storeNullSafelistFlag =
        flagBuilder.defineBoolean("measurement.service.store_null_safelist", true);

    storeSafelistFlag = flagBuilder.defineBoolean("measurement.service.store_safelist", true);
  }
}
