/*
 * Immutable value of four flags, three optional texts and optional start and end times, with a
 * shared all-empty DEFAULT. Equality compares every stored field, while the hash uses only the
 * flags.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsState implements sm.d.f {
    public final boolean enabled;
    public final boolean visible;
    @Nullable
    public final String label;
    public final boolean selected;
    public final boolean locked;
    @Nullable
    public final String subtitle;
    @Nullable
    public final String hint;
    @Nullable
    public final Long startTime;
    @Nullable
    public final Long endTime;
    @NonNull
    public static final SettingsState DEFAULT = new SettingsState(false, false, null, false, null, null, false, null, null, null);

    /**
     * Argument order differs from field order: locked comes after subtitle and hint, so check
     * positions when adding call sites.
     */
    public SettingsState(boolean enabled, boolean visible, String label, boolean selected, String subtitle, String hint, boolean locked, Long startTime, Long endTime, InitMarker marker) {
        // Every instance carries the given values.
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.selected = selected;
        this.locked = locked;
        this.subtitle = subtitle;
        this.hint = hint;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState other = (SettingsState) obj;
        // The flags are compared first; the nullable fields then go through Objects.equal.
        return this.enabled == other.enabled && this.visible == other.visible && this.selected == other.selected && this.locked == other.locked && Objects.equal(this.label, other.label) && Objects.equal(this.subtitle, other.subtitle) && Objects.equal(this.hint, other.hint) && Objects.equal(this.startTime, other.startTime) && Objects.equal(this.endTime, other.endTime);
    }

    @Override
    public final int hashCode() {
        // Texts and times are passed in as null, so two states that differ only there share a
        // hash. Equal states still hash alike, because equality also checks the flags.
        return Objects.hashCode(new Object[]{Boolean.valueOf(this.enabled), Boolean.valueOf(this.visible), (String) null, Boolean.valueOf(this.selected), Boolean.valueOf(this.locked), (String) null, (String) null, (Long) null, (Long) null});
    }
}
