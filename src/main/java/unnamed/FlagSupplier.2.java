/*
 * Static getters read five boolean flags, zza through zze, from the umf value returned by the
 * shared instance's get. get casts the value from delegate, which is built once per instance from
 * fjb.d over a new dnf.
 */
package unnamed;

public final class FlagSupplier implements uib {
    public static FlagSupplier instance = new FlagSupplier();
    public final uib<umf> delegate = fjb.d(new dnf());

    @pya
    public static boolean isFirstEnabled() {
        // Each getter calls get anew and does not cache the umf value itself.
        return ((umf) instance.get()).zza();
    }

    @pya
    public static boolean isSecondEnabled() {
        return ((umf) instance.get()).zzb();
    }

    @pya
    public static boolean isThirdEnabled() {
        return ((umf) instance.get()).zzc();
    }

    @pya
    public static boolean isFourthEnabled() {
        return ((umf) instance.get()).zzd();
    }

    @pya
    public static boolean isFifthEnabled() {
        return ((umf) instance.get()).zze();
    }

    @Override
    public final Object get() {
        return (umf) this.delegate.get();
    }
}
