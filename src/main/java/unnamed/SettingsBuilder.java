/*
 * Builder for Settings messages that starts from the shared Settings default instance. It sets the
 * session config on the instance under construction, calling copyOnWrite before each mutation, and
 * returns itself for chaining.
 */
package unnamed;

public final class SettingsBuilder extends ProtoMessageBuilder implements ProtoMessageOrBuilder {
    public SettingsBuilder() {
        super(Settings.getDefaultInstance());
    }

    public final SettingsBuilder setSessionConfig(SessionConfig config) {
        copyOnWrite();
        Settings.setSessionConfig((Settings) instance, config);
        return this;
    }

    /**
     * The marker argument is ignored, so this behaves like the no-argument constructor.
     */
    public SettingsBuilder(SettingsMarker marker) {
        super(Settings.getDefaultInstance());
    }
}
