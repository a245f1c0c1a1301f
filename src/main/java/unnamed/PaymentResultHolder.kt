package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A paid document of a payment's result (PaymentResultFragment): its number, supplier and amount. */
class PaymentResultHolder(
    parent: ViewGroup,
    val binding: ItemPaymentResultBinding = ViewBindingDelegate.bindingOf(parent, ItemPaymentResultBinding::inflate)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField> {

    override fun bind(item: FormField) {
        val document = item as? PaymentItem ?: return
        binding.documentNumberView.text = document.invoiceNumber
        binding.counterPartyView.text = document.companyName
        binding.amountView.text = document.amount
    }
}
