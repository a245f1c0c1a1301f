package unnamed;

public final class SettingsMessage extends v4e implements i6e {
    private static final SettingsMessage DEFAULT_INSTANCE;
    // Field names are read by the protobuf runtime.
    private int zzd;
    private int zze;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        v4e.n(SettingsMessage.class, settingsMessage);
    }

    // Always stores 64; the passed value is ignored.
    public static void setValue(SettingsMessage settingsMessage, int i) {
        settingsMessage.zzd = 64;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.w();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage parseFrom(k3e data, c4e extensionRegistry) throws d5e {
        return (SettingsMessage) v4e.A(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getValue() {
        return this.zzd;
    }

    // Answers the protobuf runtime's requests, selected by index.
    @Override
    public final Object u(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return v4e.k(DEFAULT_INSTANCE, "", new Object[]{"", ""});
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
