package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeDO
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * What the amounts dialog (EditAmountsFragment) edits, one per dialog: the document's amounts
 * from its routing arguments (Routing.EditAmounts), kept as plain numbers by field key, and the rows that show them.
 * Its view models change the amounts here; [result] hands the invoice lines back with the
 * edited prepaid amount and open balance.
 */
class EditAmountsState(
    private val routing: InvoiceSummary,
    private val context: Context,
    private val textFormatter: TextFormatter,
    private val vats: Map<String, VatEntry>,
) {
    private val values = LinkedHashMap<String, String>()
    private val rows = MutableLiveData<List<FieldItem>>(emptyList())

    /** The document's invoice lines, as the dialog was opened with them; a line's Duplicate and Delete change them, and what is typed into it. */
    val lines: MutableList<TypedLine> = routing.getInvoiceLines().filterIsInstance<InvoiceLine>().map(::TypedLine).toMutableList()

    /** The listed lines whose details show, by identity. */
    val expanded: MutableSet<InvoiceLine> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())

    /** Amounts are shown with two decimals; off shows whole amounts. */
    var decimals = true

    /** The invoice lines are listed under the amounts. */
    var showDetails = false

    val fields: LiveData<List<FieldItem>> get() = rows

    fun value(key: String): String = values[key].orEmpty()

    fun amount(key: String): BigDecimal = BigDecimalParser.parse(values[key])

    /** (Re)reads the amounts from the routing arguments and shows them. */
    fun load() {
        values.clear()
        values[FieldKeys.currency] = routing.getCurrencyCode()
        values[FieldKeys.totalExclVat] = plain(BigDecimalParser.parse(routing.getTotalVatExcl()))
        // the VAT by rate as the document has it; the lines edited on the invoice lines tab have none
        // (held there, they leave the stored breakdown): their VAT is what the total holds beyond the
        // amount excluding VAT
        val breakdown = routing.getVatBreakDown()
        val vat = if (breakdown.isEmpty()) BigDecimalParser.parse(routing.getTotal()) - BigDecimalParser.parse(routing.getTotalVatExcl())
            else breakdown.values.fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimalParser.parse(it) }
        values[FieldKeys.totalVat] = plain(vat)
        values[FieldKeys.totalInclVat] = plain(BigDecimalParser.parse(routing.getTotal()))
        values[OPEN_BALANCE] = plain(BigDecimalParser.parse(routing.getOpenBalance()))
        values[FieldKeys.prepaidAmount] = plain(BigDecimalParser.parse(routing.getPrepaidAmount()))
        publish()
    }

    /** Sets the value of [key] as typed (an amount is parsed) and brings the amounts that follow from it up to date. */
    fun set(key: String, value: CharSequence) {
        values[key] = if (key in AMOUNT_KEYS) plain(BigDecimalParser.parse(value)) else value.toString()
        when (key) {
            // The total is the amount excluding VAT plus the VAT; what is left to pay follows it.
            FieldKeys.totalExclVat, FieldKeys.totalVat -> {
                values[FieldKeys.totalInclVat] = plain(amount(FieldKeys.totalExclVat) + amount(FieldKeys.totalVat))
                values[OPEN_BALANCE] = plain(amount(FieldKeys.totalInclVat) - amount(FieldKeys.prepaidAmount))
            }
            FieldKeys.totalInclVat, FieldKeys.prepaidAmount ->
                values[OPEN_BALANCE] = plain(amount(FieldKeys.totalInclVat) - amount(FieldKeys.prepaidAmount))
            OPEN_BALANCE ->
                values[FieldKeys.prepaidAmount] = plain(amount(FieldKeys.totalInclVat) - amount(OPEN_BALANCE))
        }
        publish()
    }

    /** Adds [line]'s subtotal and VAT, [sign] times, to the amount excluding VAT and the VAT; the amounts that follow them too. */
    fun count(line: InvoiceLine, sign: BigDecimal) {
        values[FieldKeys.totalVat] = plain(amount(FieldKeys.totalVat) + sign * BigDecimalParser.parse(line.vatAmount))
        set(FieldKeys.totalExclVat, (amount(FieldKeys.totalExclVat) + sign * BigDecimalParser.parse(line.subtotal)).toPlainString())
    }

    /** Sets [line]'s name, quantity or price as typed; on a quantity or price its subtotal and VAT (at its rate, else its VAT id's), and the amounts, follow. */
    fun type(line: TypedLine, key: String, text: CharSequence) {
        if (key == FieldKeys.serviceName) line.serviceName = text.toString()
        if (key != FieldKeys.quantity && key != FieldKeys.price) return publish()
        count(line, BigDecimal.ONE.negate())
        if (key == FieldKeys.quantity) line.quantity = text.toString() else line.price = text.toString()
        val subtotal = BigDecimalParser.parse(line.quantity) * BigDecimalParser.parse(line.price)
        line.subtotal = plain(subtotal)
        line.vatAmount = plain(if (line.vat.isNotBlank()) subtotal * BigDecimalParser.parse(line.vat).movePointLeft(2)
            else InvoiceAmountCalculator().calculateVatTotals(listOf(line), vats).let { it.second - it.third })
        count(line, BigDecimal.ONE)
    }

    /** Shows the rows of the current amounts. */
    fun publish() {
        val list = mutableListOf<FieldItem>(
            AmountRow.Selectable(FieldKeys.currency, context.getString(R.string.edit_amounts_currency), value(FieldKeys.currency)),
            AmountRow.Selectable(FieldKeys.totalExclVat, context.getString(R.string.document_details_amount_excluding_vat), display(FieldKeys.totalExclVat)),
            AmountRow.Selectable(FieldKeys.totalVat, context.getString(R.string.total_vat), display(FieldKeys.totalVat)),
            AmountRow.Input(FieldKeys.totalInclVat, context.getString(R.string.total), display(FieldKeys.totalInclVat), true),
            AmountRow.Editable(FieldKeys.prepaidAmount, context.getString(R.string.prepaid_amount), display(FieldKeys.prepaidAmount)),
            AmountRow.Editable(OPEN_BALANCE, context.getString(R.string.open_balance), display(OPEN_BALANCE)),
            AmountRow.Toggle(FieldKeys.decimals, context.getString(R.string.edit_amounts_decimals), decimals,
                context.getString(if (decimals) R.string.yes_button else R.string.no_button)),
        )
        if (showDetails) {
            lines.forEachIndexed { index, line ->
                val name = line.serviceName ?: line.serviceDescription ?: (index + 1).toString()
                list += DetailsLine(line, name, format(BigDecimalParser.parse(line.subtotal)), line in expanded, lines.size > 1)
            }
        }
        rows.value = list
    }

    /** The amount of [key] as shown: with the currency, two decimals or whole. */
    fun display(key: String): String = format(amount(key))

    private fun format(value: BigDecimal): String =
        textFormatter.formatAmount(value, value(FieldKeys.currency), decimals)

    /** The invoice lines with the edited prepaid amount, open balance and totals. */
    fun result(): List<InvoiceLine> =
        InvoiceLineParcelizeListDO(
            value(FieldKeys.prepaidAmount),
            value(OPEN_BALANCE),
            value(FieldKeys.totalInclVat),
            value(FieldKeys.totalExclVat),
        ).apply { addAll(lines.map(::InvoiceLineParcelizeDO)) }

    private fun plain(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()

    companion object {
        const val OPEN_BALANCE = "open_balance"
        private val AMOUNT_KEYS = setOf(
            FieldKeys.totalExclVat, FieldKeys.totalVat, FieldKeys.totalInclVat, OPEN_BALANCE,
            FieldKeys.prepaidAmount, FieldKeys.discount, FieldKeys.charges, FieldKeys.rounding,
        )
    }
}

/** A row of the amounts dialog: its label and shown value. */
sealed class AmountRow(override val key: String, val label: CharSequence, override val value: String) : FieldItem, NumberField {
    override fun toString(): String = "$label: $value"

    class Selectable(key: String, label: CharSequence, value: String) : AmountRow(key, label, value), SelectableFieldItem
    class Editable(key: String, label: CharSequence, value: String) : AmountRow(key, label, value), EditableFieldItem
    class Input(key: String, label: CharSequence, value: String, override val isReadOnly: Boolean) : AmountRow(key, label, value), InputFieldItem
    class Toggle(key: String, label: CharSequence, override val isChecked: Boolean, shown: String) : AmountRow(key, label, shown), ToggleFieldItem
}

/** An invoice line of the amounts dialog, with what is typed into its name, description, quantity or price and the subtotal and VAT that follow. */
class TypedLine(line: InvoiceLine) : InvoiceLine by line {
    override var serviceName = line.serviceName
    override var serviceDescription = line.serviceDescription
    override var quantity = line.quantity
    override var price = line.price
    override var subtotal = line.subtotal
    override var vatAmount = line.vatAmount
}

/**
 * An invoice line as the amounts dialog's details list it (InvoiceLineHolder's row, whose "add to
 * the products catalogue" runs AddInvoiceLineToProductCatalogCase, its other actions
 * AmountDetailsViewModel.onLineAction, its typed values onLineText): the only line can't be deleted.
 */
class DetailsLine(
    val line: TypedLine, override val name: CharSequence, override val subtotal: CharSequence,
    override val isExpanded: Boolean, override val isDeletable: Boolean,
) : VatInvoiceLine, FieldItem {
    override val key: String get() = FieldKeys.invoiceLine
    override val serviceName: CharSequence = line.serviceName.orEmpty()
    override val description: CharSequence = TypedDescription(line)
    override val quantity: CharSequence = line.quantity
    override val price: CharSequence = line.price.orEmpty()
    override val unit: CharSequence = LineValue(line.unitCode.orEmpty())
    override val vat: CharSequence = LineValue(line.vat, ((line.vatIds as? List<*>)?.singleOrNull() ?: line.vatIds).toString())
    override fun toString(): String = "$name: $subtotal"
}

/** A line's description, which the row's typing writes on the line. */
private class TypedDescription(private val line: TypedLine) : CharSequence, Updatable {
    override val length: Int get() = toString().length
    override fun get(index: Int): Char = toString()[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = toString().subSequence(startIndex, endIndex)
    override fun toString(): String = line.serviceDescription.orEmpty()
    override fun update(update: Any?, animate: Boolean) { line.serviceDescription = update?.toString() }
}

/** A line's text with the code (a unit's) or id (a VAT rate's) the add-to-catalogue form matches its choices by. */
private class LineValue(override val value: String, override val id: CharSequence = value) : CharSequence by value, ValueItem, IdentifiedItem {
    override fun toString(): String = value
}
