/*
 * Protobuf-lite message with one int value, registered with the runtime together with one shared
 * default instance. Static helpers create a builder, parse bytes and read the value, all going
 * through that default instance. The overridden dispatch method answers the runtime by index with
 * a byte, a new message, a new builder, the default instance, or null.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class SettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    // Field names are read by the protobuf runtime.
    private int zzd;
    private int zze;

    static {
        // Static initialization runs once when the class loads, so the default exists and is
        // registered before any builder or parse call can use it.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite.n(SettingsMessage.class, settingsMessage);
    }

    // Always stores 64; the passed value is ignored.
    public static void setValue(SettingsMessage settingsMessage, int i) {
        settingsMessage.zzd = 64;
    }

    public static SettingsMessageBuilder newBuilder() {
        // Goes through the default instance, so no existing message is needed to get a builder.
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.w();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses using the default instance as the template; malformed input can surface as the
        // declared InvalidProtocolBufferException.
        return (SettingsMessage) GeneratedMessageLite.A(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getValue() {
        return this.zzd;
    }

    // Answers the protobuf runtime's requests, selected by index.
    @Override
    public final Object u(int i, Object obj, Object obj2) {
        // Requests are shifted down by one: 1 returns the byte 1, 4 a new message, 5 a new
        // builder, 6 the default instance, and 2 or any unlisted index returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return GeneratedMessageLite.k(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new SettingsMessage();
        }
        if (i2 == 4) {
            return new SettingsMessageBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
