package unnamed

/**
 * One document of a payment on the payment status screen: its id ([udr]), its [invoiceNumber]
 * and its [supplierName]; [checked] once it is paid.
 */
class PaymentStatusDocument(
    val udr: String,
    val invoiceNumber: String,
    val supplierName: String,
) : ViewTypeItem, PaymentStatusItemModel {

    val checked = ObservableFlag(false)

    override val loading: ObservableFlag get() = checked
    override val title: String get() = invoiceNumber
    override val subtitle: String get() = supplierName
}
