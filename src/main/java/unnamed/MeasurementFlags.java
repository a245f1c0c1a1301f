/*
 * Implements jqf with three flags. zza is always true. zzb and zzc read two boolean flags that are
 * registered, with default true, under the com.google.android.gms.measurement namespace.
 */
package unnamed;

public final class MeasurementFlags implements jqf {
    public static final hze<Boolean> itemScopedClientFlag;
    public static final hze<Boolean> itemScopedServiceFlag;

    static {
        // The builder is set up once, in the static initializer. Both flags are registered from it
        // before any method can read them.
        v0f builder = new v0f(yye.a("com.google.android.gms.measurement")).f().e();
        itemScopedClientFlag = builder.d("measurement.item_scoped_custom_parameters.client", true);
        itemScopedServiceFlag = builder.d("measurement.item_scoped_custom_parameters.service", true);
    }

    @Override
    public final boolean zza() {
        return true;
    }

    @Override
    public final boolean zzb() {
        return itemScopedClientFlag.b().booleanValue();
    }

    @Override
    public final boolean zzc() {
        // Reads the flag's current value each time it is called; the result is not cached here.
        return itemScopedServiceFlag.b().booleanValue();
    }
}
