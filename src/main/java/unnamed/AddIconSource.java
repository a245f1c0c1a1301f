/*
 * Supplies the plus icon and the primary tint resource that CompanySettingsFactory attaches to the
 * add-IBAN title row; both values are fixed when the object is built.
 */
package unnamed;

import com.dradenix.billtobox.R;
import org.jetbrains.annotations.NotNull;

public final class AddIconSource implements Iconable, Colorable {
    public final int tintRes;

    @NotNull
    @Override
    public Image getIcon() {
        return this.icon;
    }

    @Override
    public int getColorRes() {
        return this.tintRes;
    }

    @NotNull
    public final Image icon = new AddIconSpec();

    {
        tintRes = R.color.btb_primary;
    }

}
