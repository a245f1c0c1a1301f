/*
 * Style value the factory applies to the VAT section header. It is enabled, with text size
 * R.dimen.text_size_12 and the gray label text color.
 */
package unnamed;

import com.dradenix.billtobox.R;


public final class SmallGrayLabelStyle implements Enableable, TextSizeProvider, ColorSource {
    public final boolean isEnabled;
    public final int textSize;
    public final int textColor;

    /**
     * All three values are set in the constructor and never change afterwards.
     */
    @Override
    public int getTextSize() {
        return this.textSize;
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public int getColor() {
        return this.textColor;
    }

    public SmallGrayLabelStyle() {
        this.isEnabled = true;
        this.textSize = R.dimen.text_size_12;
        this.textColor = R.color.btb_graylabelText;
    }
}
