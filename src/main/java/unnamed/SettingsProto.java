/*
 * Defines a protobuf-lite message with an int flags field, a bwf settings field and a ByteString
 * payload. Instances are changed through the static setters and read through getters. New
 * instances, parsed messages and builders all come from the shared DEFAULT_INSTANCE, which the
 * static block registers with GeneratedMessageLite.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class SettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    private int flags_;
    private bwf settings_;
    /**
     * Starts as ByteString.x, so on a new message getPayload does not return null.
     */
    private ByteString payload_ = ByteString.x;

    // Always stores 0; the value argument is not used.
    public static void setFlags(SettingsProto settingsProto, int flags) {
        settingsProto.flags_ = 0;
    }

    public static void setSettings(SettingsProto settingsProto, bwf settings) {
        // getClass() throws NullPointerException on a null settings before anything is stored.
        settings.getClass();
        settingsProto.settings_ = settings;
    }

    public static void setPayload(SettingsProto settingsProto, ByteString payload) {
        settingsProto.payload_ = payload;
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SettingsProto) GeneratedMessageLite.A(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final bwf getSettings() {
        bwf settings = this.settings_;
        // An unset field reads as bwf.H(); use hasSettings to tell an unset field from a set one.
        return settings == null ? bwf.H() : settings;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final boolean hasSettings() {
        return settings_ != null;
    }

    // Answers the message runtime's requests, selected by the one-based method number.
    @Override
    public final Object u(int method, Object arg, Object extra) {
        // Example: method 1 gives index 0 and returns byte 1. Method 4 gives index 3 and returns a
        // new empty SettingsProto, and method 6 returns DEFAULT_INSTANCE. Method 2, and any number
        // outside 1 to 6, returns null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new xvf(null);
                    }
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SettingsProto();
            }
            return GeneratedMessageLite.k(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static xvf newBuilder() {
        return (xvf) DEFAULT_INSTANCE.w();
    }

    static {
        // Registers the default instance when the class loads, before parseFrom or newBuilder can
        // run.
        GeneratedMessageLite.n(SettingsProto.class, DEFAULT_INSTANCE);
    }

    public SettingsProto() {
    }
}
