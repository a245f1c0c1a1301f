package unnamed

import com.dradenix.billtobox.R

/** A document of the payment status list, in the layout btb_widget_payment_status_item. */
class PaymentStatusRow(override val item: PaymentStatusDocument) : ItemWrapper<PaymentStatusDocument> {
    override val viewType: Int get() = R.layout.btb_widget_payment_status_item
}
