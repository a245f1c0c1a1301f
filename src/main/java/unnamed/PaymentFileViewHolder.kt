/*
 * Binds one InvoiceInfo to a recycler row. bind fills four text views, showing each one only when
 * its source string is non-blank. It renders the item's line items as red text rows through the
 * nested ErrorListAdapter and sends taps on the input container to clickHandler as an
 * ItemClickEvent. All subscription calls are forwarded to one SubscriptionHolder, so close
 * releases whatever was registered through addSubscription or subscribeTo.
 */
package unnamed

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemDownloadPaymentFileBinding
import com.dradenix.billtobox.R

/**
 * The default binding is inflated against parent, so callers normally pass only parent.
 */
class PaymentFileViewHolder(parent: ViewGroup, val binding: ItemDownloadPaymentFileBinding = ViewBindingDelegate.bindingOf(parent, ItemDownloadPaymentFileBinding::inflate)) : RecyclerView.ViewHolder(binding.root), BindableHolder<InvoiceInfo>, ItemBinder, Subscribable.CheckBoxListener {

    private val subscriptionDelegate = Subscribable.SubscriptionHolder()
    private val errorsHolder: ErrorListAdapter
    override var clickHandler: (ClickEvent) -> Unit = {}

    init {
        // The error adapter is built once per holder and reused by every later bind call on this
        // row.
        errorsHolder = ErrorListAdapter(binding.groupErrors)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: InvoiceInfo) {
        val resources = itemView.resources
        binding.invoiceNumberText.setVisibleOrGone(item.invoiceNumber.isNotBlank()) {
            text = item.invoiceNumber
        }
        binding.openBalanceText.setVisibleOrGone(item.openBalance.isNotBlank()) {
            text = "${resources.getString(R.string.open_balance)}: ${item.openBalance}"
        }
        binding.currencyText.setVisibleOrGone(item.total.isNotBlank()) {
            text = "${resources.getString(R.string.supplier)}: ${item.total}"
        }
        binding.totalText.setVisibleOrGone(item.currencyCode.isNotBlank()) {
            text = "${resources.getString(R.string.bank_account)}: ${item.currencyCode}"
        }

        errorsHolder.bindErrors(item.lineItems)

        // The listener is replaced on every bind, so a recycled row reports the item it was most
        // recently bound to.
        binding.inputItemContainer.setOnClickListener {
            handleItemClick(item, it)
        }
    }

    override fun Subscribable.addSubscription(subscription: () -> Unit) {
        with(subscriptionDelegate) {
            // this@addSubscription passes the outer Subscribable receiver on, so the delegate's
            // own member extension runs for that same observable.
            this@addSubscription.addSubscription(subscription)
        }
    }

    override fun close() {
        subscriptionDelegate.close()
    }

    override fun subscribeTo(observable: Subscribable?, subscription: () -> Unit) {
        subscriptionDelegate.subscribeTo(observable, subscription)
    }

    private fun handleItemClick(inputItem: InvoiceInfo, view: View) {
        clickHandler(ItemClickEvent(inputItem))
    }

    internal class ErrorListAdapter(private val errorContainer: LinearLayout) {
        private val errorViews = ListHolder(errorContainer)

        fun bindErrors(errorMessages: List<CharSequence>) {
            // One row is requested per message, starting at 0. create inflates item_text into the
            // container, and bind styles the row at each position and sets its text.
            errorViews.bindRows(errorMessages.size, 0, create = {
                errorContainer.inflateView(R.layout.item_text)
            }, bind = { position, item ->
                (item as TextView).apply {
                    // The cast assumes the inflated row has margin-capable layout params;
                    // setLayoutParams is needed for the new top margin to take effect.
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.size_4)
                    setLayoutParams(layoutParams)
                    setTextColor(ContextCompat.getColor(item.context, R.color.red))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    text = errorMessages[position]
                }
            })
        }
    }
}
