/*
 * Singleton that wraps a new tpf with fjb.d. Its three static checks each fetch the vpf from that
 * provider through INSTANCE.get() and return one of its boolean flags.
 */
package unnamed;

public final class FlagSupplier implements uib {
    public static FlagSupplier INSTANCE = new FlagSupplier();
    public final uib<vpf> provider;

    public FlagSupplier() {
        provider = fjb.d(new tpf());
    }

    @pya
    public static boolean isAvailable() {
        return ((vpf) INSTANCE.get()).zza();
    }
    @pya
    public static boolean isClientFlagEnabled() {
        return ((vpf) INSTANCE.get()).zzb();
    }
    @pya
    public static boolean isServiceFlagEnabled() {
        return ((vpf) INSTANCE.get()).zzc();
    }

    @Override
    public final Object get() {
        // Casts the provider's value to vpf. The static checks rely on this cast succeeding.
        return (vpf) this.provider.get();
    }
}
