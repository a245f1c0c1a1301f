/*
 * Holds the plus drawable and primary color resource ids, both set once in an initializer;
 * getCount reports the drawable id and getTintRes the color id.
 */
package unnamed;

import com.dradenix.billtobox.R;

public final class AddIconSpec implements Image, Countable, TintResHolder {
    public final int iconRes;
    public final int tintRes;

    @Override
    public int getCount() {
        return this.iconRes;
    }

    @Override
    public int getTintRes() {
        return this.tintRes;
    }

    {
        iconRes = R.drawable.baseline_add_24;
        tintRes = R.color.btb_primary;
    }

}
