/*
 * Message type with an int version and a byte payload, built on the ProtoMessage framework. The
 * class loader creates one shared default instance and registers it with the framework.
 * dynamicMethod answers the framework's numbered requests by returning that default, a new
 * instance, a builder, message info or an initialized marker. Static setters write the fields
 * directly. newBuilder and parseFrom both start from the default instance.
 */
package unnamed;

import androidx.core.net.ParseException;

public final class ConfigMessage extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private ProtoBytes payload;
    private int version;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        // Registration runs once, when the class is initialized, so the framework can resolve the
        // default before any parse or builder call.
        ProtoMessage.registerDefaultInstance(ConfigMessage.class, instance);
    }

    public ConfigMessage() {
        // A new message starts with the empty byte value, not null.
        this.payload = ProtoBytes.EMPTY;
    }

    /**
     * Resets version to zero whatever value is passed in.
     */
    public static void clearVersion(ConfigMessage message, int value) {
        message.version = 0;
    }

    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    public static void setPayload(ConfigMessage message, ProtoBytes value) {
        message.payload = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        Object result;
        // method ids are one-based
        switch(method - 1) {
            case 0: {
                result = (byte)1;
                break;
            }
            case 2: {
                Object[] objects = {"", ""};
                result = ProtoMessage.newMessageInfo(ConfigMessage.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new ConfigMessage();
                break;
            }
            case 4: {
                result = new ConfigMessageBuilder(null);
                break;
            }
            case 5: {
                result = ConfigMessage.DEFAULT_INSTANCE;
                break;
            }
            default: {
                result = null;
            }
        }
        return result;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ProtoBytes getPayload() {
        return this.payload;
    }

    public static ConfigMessageBuilder newBuilder() {
        // Creates the builder from the shared default instance and casts it to
        // ConfigMessageBuilder.
        return (ConfigMessageBuilder)ConfigMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage parseFrom(ProtoBytes bytes, ProtoExtensionRegistry extensionRegistry) throws ParseException {
        // Decodes against the default instance. Malformed input throws ParseException.
        return (ConfigMessage)ProtoMessage.parseFrom(ConfigMessage.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
}
