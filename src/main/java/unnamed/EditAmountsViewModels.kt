package unnamed

import androidx.lifecycle.LiveData
import com.dradenix.billtobox.models.Currency
import java.math.BigDecimal

/*
 * The view models of the amounts dialog (EditAmountsFragment). All of them work on the dialog's
 * EditAmountsState; a tap on a row runs the one of its key and kind.
 */

/** The dialog's rows. */
class AmountsViewModel(private val state: EditAmountsState) {
    fun fields(): LiveData<List<FieldItem>> = state.fields

    /** Reads the amounts the dialog was opened with. */
    suspend fun load() = state.load()
}

/** What Save hands back: the invoice lines with the edited amounts. */
class AdjustmentViewModel(private val state: EditAmountsState) {
    fun items(): List<InvoiceLine> = state.result()
}

/**
 * "Show details": lists the invoice lines under the amounts, or hides them again; a listed line's
 * details arrow or name shows or hides its details, Duplicate adds its copy under it, Delete removes it
 * (the amounts follow); what is typed into its name, description, quantity or price stays on it.
 */
class AmountDetailsViewModel(private val state: EditAmountsState) {
    suspend operator fun invoke() {
        state.showDetails = !state.showDetails
        state.publish()
    }

    fun onLineAction(row: DetailsLine, key: String) {
        val line = row.line
        when (key) {
            FieldKeys.toggleLine -> if (!state.expanded.add(line)) state.expanded.remove(line)
            FieldKeys.duplicate -> state.lines.add(state.lines.indexOfFirst { it === line } + 1, TypedLine(line)).also { state.count(line, BigDecimal.ONE) }
            FieldKeys.delete -> state.lines.removeAll { it === line }.also { state.count(line, BigDecimal.ONE.negate()) }
            else -> return
        }
        state.publish()
    }

    fun onLineText(row: DetailsLine, key: String, text: CharSequence) = state.type(row.line, key, text)
}

/** Picks the currency the amounts are shown in. */
class CurrencyViewModel(private val state: EditAmountsState, private val input: AmountInput) {
    suspend operator fun invoke() {
        val codes = CurrencyCatalog.getCurrencies().map(Currency::code).map { it.toString() }
        val current = state.value(FieldKeys.currency)
        val code = input.choose(current, codes, current) ?: return
        state.set(FieldKeys.currency, code)
    }
}

/** Rounds the amounts excluding VAT and the VAT to whole units; the totals follow. */
class RoundingViewModel(private val state: EditAmountsState) {
    suspend operator fun invoke() {
        listOf(FieldKeys.totalExclVat, FieldKeys.totalVat).forEach { key ->
            state.set(key, state.amount(key).setScale(0, java.math.RoundingMode.HALF_UP).toPlainString())
        }
    }
}

/** Recomputes the total VAT from the invoice lines' VAT amounts. */
class TotalsViewModel(private val state: EditAmountsState) {
    suspend operator fun invoke(item: FieldItem) {
        if (state.lines.isEmpty()) return
        val vat = state.lines.fold(BigDecimal.ZERO) { sum, line -> sum + BigDecimalParser.parse(line.vatAmount) }
        state.set(item.key, vat.toPlainString())
    }
}

/** Switches between amounts with two decimals and whole amounts. */
class SummaryViewModel(private val state: EditAmountsState) {
    suspend operator fun invoke(item: FieldItem) {
        state.decimals = !((item as? ToggleFieldItem)?.isChecked ?: state.decimals)
        state.publish()
    }
}

/**
 * Asks for a new value of the tapped row and stores it; amounts that follow from it (totals,
 * open balance, prepaid amount) are brought up to date by the state.
 */
open class AmountValueViewModel(private val state: EditAmountsState, private val input: AmountInput) {
    open val numeric: Boolean = true

    suspend operator fun invoke(item: FieldItem) {
        val title = (item as? AmountRow)?.label ?: item.key
        val value = input.ask(title, state.value(item.key), numeric) ?: return
        state.set(item.key, value)
    }
}

/** The amount excluding VAT. */
class LineViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input)

/** The exchange rate. */
class PriceListViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input)

/** The discount. */
class EditViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input)

/** The charges. */
class TaxViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input)

/** The number of decimals. */
class DecimalsViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input)

/** The total including VAT, where it may be typed. */
class DiscountViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input)

/** The total including VAT of an editable row. */
class AmountEditViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input)

/** The open balance: the prepaid amount becomes the total minus it. */
class VatViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input)

/** The prepaid amount: the open balance becomes the total minus it. */
class WithholdingViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input)

/** The payment reference (text). */
class ChargeViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input) {
    override val numeric = false
}

/** The payment terms (text). */
class PaymentViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input) {
    override val numeric = false
}

/** The due date (text). */
class EventViewModel(state: EditAmountsState, input: AmountInput) : AmountValueViewModel(state, input) {
    override val numeric = false
}
