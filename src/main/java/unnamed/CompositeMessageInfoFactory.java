/*
 * Combines several xcf factories into one. zzb is true if any wrapped factory accepts the message
 * type, and zza delegates to the first factory that does, checked in array order.
 */
package unnamed;

/**
 * Merge multiple factories, and expose them as a single factory.
 */
public final class CompositeMessageInfoFactory implements xcf {
    public xcf[] factories;

    public CompositeMessageInfoFactory(xcf... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean zzb(Class<?> messageType) {
        for (xcf factory : factories) {
            if (factory.zzb(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SchemaProvider zza(Class<?> messageType) {
        for (xcf factory : factories) {
            if (factory.zzb(messageType)) {
                return factory.zza(messageType);
            }
        }
        // Reached when no factory accepts the type, including when the factories array is empty.
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + messageType.getName());
    }
}
