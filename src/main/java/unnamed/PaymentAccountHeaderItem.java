package unnamed;

import com.dradenix.billtobox.AppResources;

/**
 * List row for a bulk payment account header. The layout id picks the view and the model fills it.
 */
public final class PaymentAccountHeaderItem extends BaseViewType<BulkHeaderAccountModel> {

    @w68
    public final BulkHeaderAccountModel model;

    public PaymentAccountHeaderItem(@w68 BulkHeaderAccountModel model) {
        super();
        t76.p(model, "model");
        this.model = model;
    }

    @Override
    public int getLayoutId() {
        return AppResources.Layout.btb_widget_payment_bulk_header_account_item;
    }

    @Override
    @w68
    public BulkHeaderAccountModel getModel() {
        return this.model;
    }
}
