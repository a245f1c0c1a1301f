package unnamed

import androidx.databinding.ObservableBoolean

/**
 * One document of a payment on the payment status screen: its id ([udr]), its number ([id]) and
 * its supplier ([tag]); [checked] once it is paid.
 */
class ForwardItem(
    val udr: String,
    val id: String,
    val tag: String,
) : ViewTypeItem, PaymentStatusItemModel {

    val checked = ObservableBoolean(false)

    override val loading: ObservableBoolean get() = checked
    override val title: String get() = id
    override val subtitle: String get() = tag
}
