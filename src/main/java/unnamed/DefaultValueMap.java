package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Map decorator that answers a missing key with a default value, or with the
 * transformer's result for that key when the default is a transformer.
 */
public class DefaultValueMap extends MapDecorator implements Map, Serializable {
    public static final long SERIAL_VERSION = 19698628745827L;
    /**
     * The default value, or the transformer that produces it
     */
    public final Object transformer;

    /**
     * Wraps a new empty HashMap; a transformer given as default is handled the same way as in
     * decorate.
     */
    public DefaultValueMap(Object defaultValue) {
        super(new HashMap());
        transformer = defaultValue instanceof Transformer4 ? Transformers.wrap(defaultValue) : defaultValue;
    }

    /**
     * Wraps the map so that missing keys are answered by the factory.
     *
     * @param map     the map to decorate
     * @param factory the factory to use, must not be null
     * @throws IllegalArgumentException if factory is null
     */
    public static Map decorateWithFactory(Map map, ValueFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("Factory must not be null");
        }
        return new DefaultValueMap(map, Factories.toTransformer(factory));
    }

    /**
     * Wraps the map so that missing keys are answered by the transformer.
     *
     * @param map         the map to decorate
     * @param transformer the transformer to use, must not be null
     * @throws IllegalArgumentException if transformer is null
     */
    public static Map decorateWithTransformer(Map map, Transformer4 transformer) {
        if (transformer == null) {
            throw new IllegalArgumentException("Transformer must not be null");
        }
        return new DefaultValueMap(map, transformer);
    }

    /**
     * Wraps the map so that missing keys are answered with the given value.
     * A transformer given here is itself the value, not applied to the key.
     *
     * @param map          the map to decorate
     * @param defaultValue the value returned for missing keys
     */
    public static Map decorate(Map map, Object defaultValue) {
        if (defaultValue instanceof Transformer4) {
            defaultValue = Transformers.wrap(defaultValue);
        }
        return new DefaultValueMap(map, defaultValue);
    }

    /**
     * Constructor that wraps (not copies).
     *
     * @param map the map to decorate
     */
    public DefaultValueMap(Map map, Object transformer) {
        // A null transformer here makes get return null for every missing key.
        super(map);
        this.transformer = transformer;
    }

    /**
     * Writes the map out.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The map goes after the default fields, and readObject must read it back in this same
        // order.
        out.defaultWriteObject();
        out.writeObject(map);
    }

    /**
     * Reads the map in.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        map = (Map) in.readObject();
    }

    /**
     * Gets the value for the key, or the default when the key is absent.
     *
     * @param key the key to retrieve
     * @return the mapped value or the default
     */
    @Override
    public Object get(Object key) {
        // The test is containsKey, so a key mapped to null returns null, not the default. The
        // default is never stored, so a transformer runs again on every lookup of a missing key.
        if (!map.containsKey(key)) {
            Object t = transformer;
            if (t instanceof Transformer4) {
                return ((Transformer4) t).transform(key);
            }
            return t;
        }
        return map.get(key);
    }
}
