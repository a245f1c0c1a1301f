package unnamed

/**
 * One document of a payment on the payment status screen: its id ([udr]), its number ([id]) and
 * its supplier ([tag]); [checked] once it is paid.
 */
class ForwardItem(
    val udr: String,
    val id: String,
    val tag: String,
) : ViewTypeItem, PaymentStatusItemModel {

    val checked = ObservableFlag(false)

    override val loading: ObservableFlag get() = checked
    override val title: String get() = id
    override val subtitle: String get() = tag
}
