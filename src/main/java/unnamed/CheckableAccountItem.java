/*
 * Holds the checkbox state of an account row. The state starts checked and is copied from any
 * Checkable2 value that update receives. The row is enabled only when it was built with gated set
 * to true and the optional gate, if one is given, is also enabled.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class CheckableAccountItem implements CheckableAccount, Updatable {
    private final boolean gated;
    private final Enableable2 gate;
    private boolean checked = true;

    public CheckableAccountItem(boolean gated, Enableable2 gate) {
        this.gated = gated;
        this.gate = gate;
    }

    @Override
    public void update(@Nullable Object value, boolean notify) {
        // Values that are not Checkable2 are ignored, and update never notifies, whatever notify
        // says.
        if (value instanceof Checkable2) {
            setChecked(((Checkable2) value).isChecked());
        }
    }

    public void setChecked(boolean z) {
        this.checked = z;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public boolean isEnabled() {
        // A null gate means only the gated flag decides. For a profile account gated is false, so
        // the row is never enabled.
        return this.gated && (this.gate == null || this.gate.isEnabled());
    }
}
