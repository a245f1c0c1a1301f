/*
 * Encodes objects to a stream or to a byte array through one shared DataEncoder built from the
 * generated encoder configuration; subclasses only provide a SerializerConfig through
 * createConfig.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import com.google.firebase.encoders.DataEncoder;

@NotThreadSafe
public abstract class ObjectSerializer {

    public static final DataEncoder SERIALIZER = DataEncoder.builder()
            .configureWith(GeneratedEncoderConfig.CONFIG)
            .build();


    public abstract SerializerConfig createConfig();

    public static void serialize(Object object, OutputStream stream) throws IOException {
        SERIALIZER.encode(object, stream);
    }

    public static byte[] serializeToBytes(Object object) {
        return SERIALIZER.encodeToBytes(object);
    }
}
