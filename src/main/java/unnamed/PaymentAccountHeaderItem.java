/*
 * List item that wraps one BulkHeaderAccountModel. Its view type is a layout resource id, and
 * getItem returns the wrapped model as it is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;


public final class PaymentAccountHeaderItem extends BaseViewType<BulkHeaderAccountModel> {

    @NotNull
    public final BulkHeaderAccountModel model;

    public PaymentAccountHeaderItem(@NotNull BulkHeaderAccountModel model) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    public int getViewType() {
        // The layout resource id also serves as the view-type number.
        return R.layout.btb_widget_payment_bulk_header_account_item;
    }

    @Override
    @NotNull
    public BulkHeaderAccountModel getItem() {
        return this.model;
    }
}
