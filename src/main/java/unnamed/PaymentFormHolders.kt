package unnamed

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.PaymentCheckableAccountBinding
import com.dradenix.billtobox.databinding.PaymentDocumentBinding
import com.dradenix.billtobox.databinding.PaymentTextLinesBinding
import com.dradenix.billtobox.v2.domain.model.KeyText

/*
 * The rows of the payment form (PaymentFragment, FetchPaymentsStateCase) besides its accounts
 * (PaymentAccountViewHolder). Each sends what the form acts on through its click handler.
 */

/**
 * A document to pay: supplier, number, open balance, the supplier's IBAN to pay to (a tap lists the
 * others: SelectIBANPaymentCase), what the payment service found wrong with it, and "Add IBAN"
 * (AddBankAccountDetailsCase opens AddIBANActivity for its supplier).
 */
class DocumentPaymentHolder(
    parent: ViewGroup,
    val binding: PaymentDocumentBinding = ViewBindingDelegate.bindingOf(parent, PaymentDocumentBinding::inflate)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<SupplierIbanHolder>, ItemBinder,
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder() {

    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: SupplierIbanHolder) {
        subscribeTo(item as? Subscribable) { show(item) }
        binding.txtIban.setOnClickListener { clickHandler(ItemAction(item, FieldKeys.selectIban, it)) }
        binding.btnAddIban.setOnClickListener { clickHandler(ItemAction(item, FieldKeys.addIban)) }
    }

    private fun show(item: SupplierIbanHolder) = with(binding) {
        txtSupplier.text = item.companyName
        txtNumber.text = item.invoiceNumber
        txtBalance.text = item.openBalance
        txtIban.text = (item.ibanList.selected as? CharSequence)?.takeIf { it.isNotBlank() }
            ?: root.resources.getString(R.string.supplier_bank_account_missing)
        val errors = item.ibans.filterIsInstance<KeyText>().joinToString("\n")
        txtErrors.isVisible = errors.isNotEmpty()
        txtErrors.text = errors
        root.isEnabled = (item as? Enableable2)?.isEnabled ?: true
    }
}

/** A title with its subtitle (TitledItem), or the form's totals (TotalsField). */
class PaymentTextHolder(
    parent: ViewGroup,
    val binding: PaymentTextLinesBinding = ViewBindingDelegate.bindingOf(parent, PaymentTextLinesBinding::inflate)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>,
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder() {

    override fun bind(item: FormField) {
        subscribeTo(item as? Subscribable) { show(item) }
    }

    private fun show(item: FormField) = with(binding) {
        val lines: List<CharSequence> = when (item) {
            is TotalsField -> listOf(item.totalText, item.supplierText, item.payableText)
            is TitledItem -> listOf(item.title, item.subtitle)
            else -> emptyList()
        }
        listOf(txtTitle, txtSubtitle, txtExtra).forEachIndexed { i, view ->
            val text = lines.getOrNull(i)
            view.isVisible = !text.isNullOrBlank()
            view.text = text
        }
    }
}

/**
 * The box under the chosen account: pay directly from it (PaymentFieldsCase takes the change), and
 * its "More info" (the form's moreInfo key: PaymentFragment shows what paying directly means).
 */
class PaymentCheckHolder(
    parent: ViewGroup,
    val binding: PaymentCheckableAccountBinding = ViewBindingDelegate.bindingOf(parent, PaymentCheckableAccountBinding::inflate)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<CheckableAccount>, ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: CheckableAccount) = with(binding.checkAccount) {
        binding.btnMoreInfo.setOnClickListener { clickHandler(ItemAction(item, FieldKeys.moreInfo)) }
        setOnCheckedChangeListener(null)
        isChecked = item.isChecked
        isEnabled = item.isEnabled
        setOnCheckedChangeListener { _, checked ->
            clickHandler(ChangeAction(object : Checkable2 {
                override val isChecked: Boolean = checked
            }))
        }
    }
}
