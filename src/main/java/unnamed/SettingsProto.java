package unnamed;

public final class SettingsProto extends v4e implements i6e {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    private int flags_;
    private bwf settings_;
    private k3e payload_ = k3e.x;

    // Always stores 0; the value argument is not used.
    public static void setFlags(SettingsProto settingsProto, int flags) {
        settingsProto.flags_ = 0;
    }

    public static void setSettings(SettingsProto settingsProto, bwf settings) {
        settings.getClass();
        settingsProto.settings_ = settings;
    }

    public static void setPayload(SettingsProto settingsProto, k3e payload) {
        settingsProto.payload_ = payload;
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsProto parseFrom(k3e data, c4e extensionRegistry) throws d5e {
        return (SettingsProto) v4e.A(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final bwf getSettings() {
        bwf settings = this.settings_;
        return settings == null ? bwf.H() : settings;
    }

    public final k3e getPayload() {
        return this.payload_;
    }

    public final boolean hasSettings() {
        return settings_ != null;
    }

    // Answers the message runtime's requests, selected by the one-based method number.
    @Override
    public final Object u(int method, Object arg, Object extra) {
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
            return v4e.k(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static xvf newBuilder() {
        return (xvf) DEFAULT_INSTANCE.w();
    }

    static {
        v4e.n(SettingsProto.class, DEFAULT_INSTANCE);
    }

    public SettingsProto() {
    }
}
