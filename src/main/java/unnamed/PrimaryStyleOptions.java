/*
 * Style value the factory passes to the edit-amounts action: enabled, with the primary color
 * resource as its color.
 */
package unnamed;

import com.dradenix.billtobox.R;


public final class PrimaryStyleOptions implements Enableable, ColorSource {
    /**
     * Both values are fixed per instance; nothing changes them after construction.
     */
    public final int primaryColor = R.color.btb_primary;
    public final boolean isEnabled;

    public PrimaryStyleOptions() {
        this.isEnabled = true;
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public int getColor() {
        return this.primaryColor;
    }
}
