package unnamed;

/**
 * Implemented by types that hand out their Provider.
 */
public interface ProviderHolder {
    @w68
    Provider getProvider();
}
