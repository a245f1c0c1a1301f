package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A null settings value means none were given.
 */
public final class SettingsHolder implements PendingEvent {

    @Nullable
    public final ArchiveType settings;

    @Nullable
    public final ArchiveType getSettings() {
        return this.settings;
    }

    /** The archive type the event is for (Kotlin destructuring); null for every type. */
    @Nullable
    public final ArchiveType component1() {
        return this.settings;
    }

    public SettingsHolder() {
        // A mask of 1 makes the settings null, whatever value is passed.
        this(null, 1, null);
    }

    public SettingsHolder(@Nullable ArchiveType archiveType) {
        this.settings = archiveType;
    }

    // Bit 0 of the mask selects the default value for archiveType.
    public SettingsHolder(ArchiveType archiveType, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : archiveType);
    }
}
