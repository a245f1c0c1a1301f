/*
 * Message type with a KeysetInfo header and a ByteString payload. A single shared default instance
 * is created and registered when the class loads. Builders, parsing and the dynamicMethod dispatch
 * all start from that default instance.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoPayload extends GeneratedMessage implements MessageOrBuilder {
    private static final ProtoPayload DEFAULT_INSTANCE;
    private KeysetInfo header;
    private ByteString payload;

    static {
        // The default instance must be registered before newBuilder or parseFrom can use it.
        ProtoPayload protoPayload = new ProtoPayload();
        DEFAULT_INSTANCE = protoPayload;
        GeneratedMessage.registerDefaultInstance(ProtoPayload.class, protoPayload);
    }

    public ProtoPayload() {
        // The payload starts as the empty ByteString rather than null. The header starts as null.
        this.payload = ByteString.EMPTY;
    }

    public static ProtoPayloadBuilder newBuilder() {
        return (ProtoPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoPayload parseFrom(InputStream input, ExtensionRegistry extensions) throws IOException {
        return (ProtoPayload) GeneratedMessage.parseFromStream(DEFAULT_INSTANCE, input, extensions);
    }

    public static void setPayload(ProtoPayload obj, ByteString value) {
        obj.payload = value;
    }

    public static void setHeader(ProtoPayload obj, KeysetInfo value) {
        // getClass throws a NullPointerException on a null header before the field is written.
        value.getClass();
        obj.header = value;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The argument is shifted down by one. An argument of 1 yields the byte 1, 3 yields
        // message info, 4 a fresh instance, 5 a new builder and 6 the shared default. Any other
        // value, including 2, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new ProtoPayload();
        }
        if (i2 == 4) {
            return new ProtoPayloadBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
