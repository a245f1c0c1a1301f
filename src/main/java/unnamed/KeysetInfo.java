/*
 * Protobuf-lite style message holding a primary key id and a list of KeyInfo entries, with one
 * shared default instance registered in the static block. Static setters change a given instance
 * directly, and dynamicMethod answers the message runtime by numeric code.
 */
package unnamed;

public final class KeysetInfo extends GeneratedMessage implements KeysetInfoOrBuilder {
    private static final KeysetInfo DEFAULT_INSTANCE = new KeysetInfo();
    private int primaryKeyId_;
    private ProtoList keys_ = GeneratedMessage.emptyProtobufList();

    static {
        GeneratedMessage.registerDefaultInstance(KeysetInfo.class, DEFAULT_INSTANCE);
    }

    public static KeysetInfoBuilder newBuilder() {
        return (KeysetInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeysetInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPrimaryKeyId(KeysetInfo keysetInfo, int value) {
        keysetInfo.primaryKeyId_ = value;
    }

    public static void addKeys(KeysetInfo keysetInfo, KeyInfo value) {
        // Calling getClass throws NullPointerException for a null value before the list is
        // touched.
        value.getClass();
        ProtoList keys_mutableList = keysetInfo.keys_;
        // A list that reports itself immutable is replaced by a mutable copy first, so the add
        // never writes into the list the message started with.
        if (!keys_mutableList.isMutable()) {
            keysetInfo.keys_ = GeneratedMessage.mutableCopy(keys_mutableList);
        }
        keysetInfo.keys_.add(value);
    }

    public final KeyInfo getKeys(int index) {
        return (KeyInfo) keys_.get(index);
    }

    @Override
    public final Object dynamicMethod(int which, Object arg0, Object arg1) {
        // After subtracting one: which 1 returns byte 1, 3 builds message info over KeyInfo, 4 a
        // new instance, 5 a new builder and 6 the shared default; 2 and any other value return
        // null.
        switch (which - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", KeyInfo.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KeysetInfo();
            case 4:
                return new KeysetInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
