/*
 * Describes a header's text style: text_size_18 always, with size_16 padding when withPadding is
 * set and 0 otherwise.
 */
package unnamed;

import com.dradenix.billtobox.R;

public final class TextSizeStyle implements TextSizeProvider, SizeStyle {
    public final int paddingSize;
    public final int textSize;

    @Override
    public int getPaddingSize() {
        return this.paddingSize;
    }

    @Override
    public int getTextSize() {
        return this.textSize;
    }


    public TextSizeStyle(boolean withPadding) {
        this.textSize = R.dimen.text_size_18;
        // Padding is 0 instead of a dimension id when withPadding is false; among the shown
        // callers, only the company details header passes false through to here.
        this.paddingSize = withPadding ? R.dimen.size_16 : 0;
    }
}
