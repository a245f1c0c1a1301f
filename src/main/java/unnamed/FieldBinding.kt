package unnamed

import android.view.View
import android.view.ViewGroup
import com.dradenix.billtobox.R
import com.dradenix.billtobox.customViews.DateField
import com.dradenix.billtobox.customViews.EditTextField
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber

/*
 * The optional fields of the sales invoice screen (PO number, references, original document...)
 * stand in empty frames of its layout. bindField puts the field a state describes into a frame and
 * keeps the bound field under R.id.tag_field_state, where the screen reads it back through the
 * small interfaces below (NumberField for the value, Validatable, ValidationSource...).
 */

/** A field state that can be made mandatory or optional. */
interface RequirableState {
    fun withRequired(required: Boolean): RequirableState
}

/** A bound field whose state can be replaced; the view follows the new state. */
interface StateUpdatable {
    fun updateState(transform: (RequirableState) -> RequirableState)
}

/** A field that asks for the invoice numbers a credit note corrects: (customer id, ids already chosen). */
interface InvoiceNumbersPicker {
    fun setOnPickInvoiceNumbers(listener: (customerId: String, selectedIds: List<String>) -> Unit)
}

/** The invoice numbers chosen in the invoice-number screen (Routing.InvoiceNumbers' result). */
class InvoiceNumbersSelection(val items: List<InvoiceNumber>?)

/** A bound field that takes the numbers chosen in the invoice-number screen. */
interface InvoiceNumbersReceiver {
    fun onInvoiceNumbersSelected(selection: InvoiceNumbersSelection)
}

/** A bound field that depends on the document's customer. */
interface CustomerAware {
    fun setCustomerId(customerId: String)
}

/** A bound field that sends more than its value: the picked numbers, id to number. */
interface ExtraDataProvider {
    fun getExtraData(): Map<String, String>?
}

/** No field: the frame stays empty. */
object EmptyFieldState

/** A date field with its label, starting value (yyyy-MM-dd) and whether it is mandatory. */
data class DateFieldState(val label: String, val value: String, val required: Boolean = false) : RequirableState {
    override fun withRequired(required: Boolean): RequirableState = copy(required = required)
}

/**
 * The original invoice number of a credit note: typed, or picked from the customer's invoices
 * through the listener set with [setOnPickInvoiceNumbers].
 */
class OriginalInvoiceNumberState(val required: Boolean) : RequirableState, InvoiceNumbersPicker {
    var onPick: ((String, List<String>) -> Unit)? = null
        private set

    override fun setOnPickInvoiceNumbers(listener: (customerId: String, selectedIds: List<String>) -> Unit) {
        onPick = listener
    }

    override fun withRequired(required: Boolean): RequirableState =
        OriginalInvoiceNumberState(required).also { it.onPick = onPick }
}

/** Builds the original-invoice-number field: the picker when [enabled], otherwise no field. */
object OriginalInvoiceFieldFactory {
    fun create(enabled: Boolean): Any = if (enabled) OriginalInvoiceNumberState(false) else EmptyFieldState
}

/** The state bound into this frame by [bindField], or null when none is. */
fun ViewGroup.boundField(): Any? = getTag(R.id.tag_bound_state)

/** Shows the field [state] describes in this frame (replacing what was there); null or [EmptyFieldState] leave it empty. */
fun ViewGroup.bindField(state: Any?) {
    removeAllViews()
    setTag(R.id.tag_bound_state, state)
    val field: Any? = when (state) {
        is TextFieldState -> BoundTextField(this, state)
        is DateFieldState -> BoundDateField(this, state)
        is OriginalInvoiceNumberState -> BoundOriginalNumberField(this, state)
        else -> null
    }
    setTag(R.id.tag_field_state, field)
}

/** An optional text field (PO number, references, interest on arrears). */
private class BoundTextField(frame: ViewGroup, state: TextFieldState) : NumberField {
    private val view = EditTextField(frame.context).also { frame.addView(it) }

    init {
        view.configure(frame.context, state.label, state.value)
    }

    override val value: String get() = view.valueCode
}

private class BoundDateField(private val frame: ViewGroup, state: DateFieldState) :
    NumberField, Validatable, ValidationSource, StateUpdatable, Updatable {
    private var state: DateFieldState = state
    private val view = DateField(frame.context).also { frame.addView(it) }

    /** A stored date (yyyy-MM-dd) shown again, e.g. the original invoice date of an edited draft. */
    override fun update(update: Any?, animate: Boolean) {
        (update as? String)?.let { view.setDate(it) }
    }

    init {
        view.setup(frame.context, state.label, state.value, state.required)
    }

    override val value: String get() = view.valueCode.orEmpty()

    override fun validate(): Boolean = view.validate()

    override fun isValid(): Boolean = view.isValid()

    override fun updateState(transform: (RequirableState) -> RequirableState) {
        (transform(state) as? DateFieldState)?.let {
            state = it
            view.setRequired(it.required)
        }
        frame.setTag(R.id.tag_bound_state, state)
    }
}

private class BoundOriginalNumberField(private val frame: ViewGroup, state: OriginalInvoiceNumberState) :
    NumberField, Validatable, ValidationSource, StateUpdatable, InvoiceNumbersReceiver, CustomerAware, ExtraDataProvider,
    Updatable {
    private var state: OriginalInvoiceNumberState = state
    private val view = EditTextField(frame.context).also { frame.addView(it) }
    private var customerId = ""
    private var picked: List<InvoiceNumber> = emptyList()

    init {
        view.configure(
            frame.context,
            frame.context.getString(R.string.original_invoice_number),
            required = state.required
        )
        // The right button opens the customer's invoices; the numbers already picked stay chosen.
        view.setOnRightClick(View.OnClickListener { state.onPick?.invoke(customerId, picked.map { it.id }) })
    }

    override val value: String get() = view.valueCode

    override fun validate(): Boolean = view.validate()

    override fun isValid(): Boolean = view.isValid()

    override fun updateState(transform: (RequirableState) -> RequirableState) {
        (transform(state) as? OriginalInvoiceNumberState)?.let {
            state = it
            view.setRequired(it.required)
        }
        frame.setTag(R.id.tag_bound_state, state)
    }

    override fun onInvoiceNumbersSelected(selection: InvoiceNumbersSelection) {
        picked = selection.items.orEmpty()
        view.setValue(picked.joinToString(", ") { it.invoiceNumber })
    }

    /**
     * A stored original number shown again (an edited draft): picked numbers as an
     * [InvoiceNumbersSelection], a typed number as text.
     */
    override fun update(update: Any?, animate: Boolean) {
        when (update) {
            is InvoiceNumbersSelection -> onInvoiceNumbersSelected(update)
            is CharSequence -> view.setValue(update)
        }
    }

    override fun setCustomerId(customerId: String) {
        // Numbers picked for another customer no longer apply.
        if (customerId != this.customerId) {
            if (picked.isNotEmpty() && this.customerId.isNotEmpty()) view.setValue("")
            picked = emptyList()
        }
        this.customerId = customerId
    }

    override fun getExtraData(): Map<String, String>? =
        picked.takeIf { it.isNotEmpty() }?.associate { it.id to it.invoiceNumber }
}
