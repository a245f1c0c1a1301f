package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * String-keyed long values.
 */
public interface LongPreferences extends MessageLiteOrBuilder {

    /**
     * Returns the stored long value.
     *
     * @param key the key of the stored value
     */
    long getLong(String key);

    /**
     * Deprecated map accessor kept alongside getLongMap.
     */
    @Deprecated
    Map<String, Long> getLongsDeprecated();

    /**
     * Returns the stored long value.
     *
     * @param key          the key of the stored value
     * @param defaultValue the value used when the key is not present
     */
    long getLongOrDefault(String key, long defaultValue);

    /**
     * The number of stored long entries.
     */
    int getLongCount();

    Map<String, Long> getLongMap();

    String getName();

    ByteString getNameBytes();

    boolean containsLong(String key);
}
