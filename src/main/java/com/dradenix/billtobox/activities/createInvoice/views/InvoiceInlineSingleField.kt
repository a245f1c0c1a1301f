/*
 * Edits one invoice line inside a collapsible card and keeps its money values in step. The fields
 * cover service, description, an optional classification code, item and delivery numbers, VAT,
 * rate price, discount, quantity and gross. setupFields must run first: it configures the
 * sub-fields, attaches the text watchers and VAT state, and collapses the card; the bind methods
 * can then fill the line from a draft line or a catalog product. Edits to rate, discount, quantity
 * or VAT go through recalculateTotals, which rewrites gross and the subtotals and notifies
 * onSubtotalChange. Typing in the gross field instead runs recalculateRatePrice, which solves for
 * the rate price. Views are looked up by id on every access rather than cached.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dradenix.billtobox.R
import com.dradenix.billtobox.customViews.EditTextField
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.models.VAT.VATPercentagesModel
import com.dradenix.billtobox.models.documents.documentDetails.DraftDocumentLine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppSession
import unnamed.CharSequenceFactory
import unnamed.ClassificationCodeWatcher
import unnamed.ResourceProvider
import unnamed.DefaultVatSelection
import unnamed.InvoiceItem
import unnamed.LineInput
import unnamed.InvoiceLineValues
import unnamed.NumberUtils
import unnamed.StringSelectable
import unnamed.TextFormatter
import unnamed.Validatable
import unnamed.ValidationSource
import unnamed.DoubleVatFieldState
import unnamed.VatSelection
import unnamed.parseOrDefault
import unnamed.ViewColorHelper
import unnamed.setState
import unnamed.setActivatedState

class InvoiceInlineSingleField
    : ConstraintLayout, InvoiceItem, KoinComponent, LineInput, InvoiceLineValues {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // ── Dependencies and line values ──────────────────────────────────────────
    private val formatter: TextFormatter by inject()
    private val charFactory: CharSequenceFactory by inject()

    private val classificationCodeField get() = findViewById<EditTextField>(R.id.classificationCodeField)
    // The numeric values live in these fields, not in the text; the watchers parse the text into
    // them, so the view's text and these values can briefly differ while a bind is running.
    override var ratePriceValue: Double = 0.0
    override var discountValue: Double = 0.0
    // Read from the session settings in setupFields before setupVatField passes it to
    // DoubleVatFieldState.
    var vatSetupTableEnabled = false
    override var grossValue: Double = 0.0
    // Starts at 1.0, and every quantity parse falls back to 1.0, so an empty or unparsable
    // quantity counts as one unit rather than zeroing the subtotal.
    override var quantityValue: Double = 1.0
    override var unitCode: String = "C62"

    override var totalDiscountValue: Double = 0.0
    override var subtotalVATValue: Double = 0.0
    override var subtotalValue: Double = 0.0
    var selectedCurrency: String = ""
    // Called at the end of every recalculateTotals, after all totals are updated, with that call's
    // userInput flag.
    var onSubtotalChange: ((Boolean) -> Unit)? = null

    override var vat: VatSelection = DefaultVatSelection

    override var onClassificationCodeChange: (CharSequence, String, View) -> Unit = { _, _, _ -> }
    override var onClassificationCodeFocusedChange: (CharSequence, Boolean) -> Unit = { _, _ -> }

    // ── State ─────────────────────────────────────────────────────────────────
    private var serviceEdited = false

    private var ratePriceFocused = false
    // Chooses the direction of calculation: while gross has focus, recalculateTotals leaves the
    // gross text alone and grossWatcher derives the rate price instead.
    private var grossFocused = false
    // Stays null unless setupClassificationCodeField ran; then both classification getters return
    // null and the binders skip setting a code.
    private var classificationWatcher: ClassificationCodeWatcher? = null

    // Empty or unparsable rate text counts as 0.0, so the totals fall to zero instead of keeping
    // the old price.
    private val ratePriceWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) { ratePriceValue = NumberUtils.parseDouble(s.toString(), 0.0); recalculateTotals() }
    }

    // Held in a field so recalculateTotals can detach and reattach this same instance around its
    // own setText.
    private val grossWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            grossValue = NumberUtils.parseDouble(s.toString(), 0.0)
            // Only derive the rate price while the user is editing the gross field
            if (grossFocused) recalculateRatePrice()
        }
    }

    // ── Views ─────────────────────────────────────────────────────────────────
    private val itemNumberField get() = findViewById<EditTextField>(R.id.itemNumberField)
    private val deliveryNoteNumberField get() = findViewById<EditTextField>(R.id.deliveryNoteNumberField)
    private val serviceField get() = findViewById<EditTextField>(R.id.serviceField)
    private val descriptionField get() = findViewById<EditTextField>(R.id.descriptionField)
    private val vatField get() = findViewById<FrameLayout>(R.id.vatField)
    private val etRatePrice get() = findViewById<EditText>(R.id.etRatePrice)
    private val etDiscount get() = findViewById<EditText>(R.id.etDiscount)
    private val etQuantity get() = findViewById<EditText>(R.id.etQuantity)
    private val etGross get() = findViewById<EditText>(R.id.etGross)
    private val tvSubtotalValue get() = findViewById<TextView>(R.id.tvSubtotalValue)
    private val tvCardTitle get() = findViewById<TextView>(R.id.tvCardTitle)
    private val ivArrow get() = findViewById<ImageView>(R.id.ivArrow)
    private val ivRemove get() = findViewById<ImageView>(R.id.ivRemove)
    private val clArrow get() = findViewById<View>(R.id.clArrow)
    private val expandCardField get() = findViewById<View>(R.id.expandCardField)
    private val tvSubtotalLabel get() = findViewById<View>(R.id.tvSubtotalLabel)
    private val tvSubtotalClosedValue get() = findViewById<TextView>(R.id.tvSubtotalClosedValue)

    // Resolved on each access through ResourceProvider rather than stored.
    private val primaryColor: Int get() = ResourceProvider.from(this).getColor(R.color.btb_primary)

    // ── Helpers ───────────────────────────────────────────────────────────────

    fun recalculateRatePrice() {
        // Inverts the gross formula in recalculateTotals. Example: gross 108.90 at 21% VAT and 10%
        // discount gives 108.90 / 1.21 / 0.9 = 100.
        // A 100% discount makes every rate price give a zero gross, so the rate price is kept.
        if (discountValue == 100.0) return
        ratePriceValue = grossValue / (1 + vat.percentage() / 100) / (1 - discountValue / 100)
        // This setText fires ratePriceWatcher and so recalculateTotals; because gross is focused,
        // that call updates only the subtotals and leaves the gross text the user is typing.
        etRatePrice.setText(formatter.formatRate(ratePriceValue))
    }

    // In the collapsed form only the title and the currency-formatted subtotal stay visible; the
    // remove button is hidden along with the editable part.
    fun showCollapsedCard() {
        expandCardField.visibility      = View.GONE
        ivRemove.visibility             = View.GONE
        tvSubtotalLabel.visibility      = View.VISIBLE
        tvSubtotalClosedValue.visibility = View.VISIBLE
        ivArrow.setImageResource(R.drawable.btb_arrow_down)
    }

    fun showExpandedCard() {
        expandCardField.visibility      = View.VISIBLE
        ivRemove.visibility             = View.VISIBLE
        tvSubtotalLabel.visibility      = View.GONE
        tvSubtotalClosedValue.visibility = View.GONE
        ivArrow.setImageResource(R.drawable.btb_arrow_up)
    }

    fun toggleCard() {
        // The card keeps no expanded flag of its own; the visibility of expandCardField is the
        // state.
        if (expandCardField.visibility == View.VISIBLE) showCollapsedCard() else showExpandedCard()
    }

    // ── Binding ───────────────────────────────────────────────────────────────

    fun bindDocumentLine(line: DraftDocumentLine) {
        // Each setText below fires its watcher and recalculates with partly updated values; the
        // explicit assignments and the final recalculateTotals leave consistent totals once all
        // fields are set.
        serviceField.setValue(line.serviceName.orEmpty())
        // Set explicitly so a bound line counts as edited.
        serviceEdited = true
        tvCardTitle.text = line.serviceName.orEmpty()
        descriptionField.setValue(line.serviceDescription.orEmpty())
        // A code is shown only when both identifier and type are non-blank; otherwise the code is
        // set to an empty string.
        val classificationValue: CharSequence =
            if (!line.classificationIdentifier.isNullOrBlank() && !line.classificationType.isNullOrBlank())
                charFactory.createIdentified(line.classificationIdentifier!!, line.classificationType!!)
            else ""
        classificationWatcher?.setCode(classificationValue, true)
        etDiscount.setText(line.serviceDiscountPercent)
        discountValue = line.serviceDiscountPercent.parseOrDefault(0.0)
        // The text is formatted for display while ratePriceValue keeps the unrounded price.
        etRatePrice.setText(NumberUtils.format(line.servicePrice.toDouble()))
        ratePriceValue = line.servicePrice
        etQuantity.setText(line.serviceQuantity.orEmpty())
        quantityValue = NumberUtils.parseDouble(line.serviceQuantity.orEmpty(), 1.0)
        (vatField.getTag(R.id.tag_field_state) as? StringSelectable)?.setValue(line.vatId)
        recalculateTotals()
    }

    // A catalog product carries no discount, so discount is reset to 0 and the price text is shown
    // exactly as stored on the product.
    fun bindProductCatalog(product: ProductCatalog) {
        serviceField.setValue(product.name.orEmpty())
        serviceEdited = true
        tvCardTitle.text = product.name.orEmpty()
        descriptionField.setValue(product.description.orEmpty())
        etDiscount.setText("0")
        discountValue = 0.0
        etRatePrice.setText(product.price.orEmpty())
        ratePriceValue = NumberUtils.parseDouble(product.price.orEmpty(), 0.0)
        etQuantity.setText(product.quantity.orEmpty())
        quantityValue = NumberUtils.parseDouble(product.quantity.orEmpty(), 1.0)
        (vatField.getTag(R.id.tag_field_state) as? StringSelectable)?.setValue(product.vatIdentifier)
        recalculateTotals()
    }

    // ── Setup ─────────────────────────────────────────────────────────────────
    @SuppressLint("SetTextI18n")
    fun setupFields(
        context: Context,
        vatPercentages: VATPercentagesModel,
        titleNumber: Int,
        shouldShowItemNumber: Boolean,
        shouldShowDeliveryNoteNumber: Boolean,
        isClassificationCodeEnabled: Boolean?,
    ) {
        // Missing settings mean the flag is false.
        vatSetupTableEnabled = AppSession.tokenStore.getSettings()?.vatSetupTableEnabled?: false
        itemNumberField.visibility = if (shouldShowItemNumber) View.VISIBLE else View.GONE
        deliveryNoteNumberField.visibility = if (shouldShowDeliveryNoteNumber) View.VISIBLE else View.GONE

        ViewColorHelper().setCursorColor(
            etRatePrice,
            primaryColor,
            ContextCompat.getColor(context, R.color.btb_overlay),
        )
        // Focusing the rate selects its text, so typing replaces the old price.
        etRatePrice.setSelectAllOnFocus(true)
        // The watchers are not attached yet, so this text and the discount text below do not
        // trigger a recalculation; the field defaults already match them.
        etQuantity.setText("1")
        tvCardTitle.text = "${context.resources.getText(R.string.invoice_line)} $titleNumber"

        itemNumberField.configure(context, context.getString(R.string.item_number), "", "", false, false, false, false)
        deliveryNoteNumberField.configure(context, context.getString(R.string.delivery_note_number), "", "", false, false, false, false)
        serviceField.configure(context, context.getString(R.string.service), "", "", false, false, false, false)
        serviceField.setFocusListener { _, hasFocus -> if (hasFocus) serviceField.clearError() }
        serviceField.addWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { serviceEdited = true; tvCardTitle.text = s }
        })
        serviceField.setTitleDescription("service")
        // Only an explicit true enables it; null leaves the classification field unconfigured.
        if(isClassificationCodeEnabled == true) setupClassificationCodeField()
        descriptionField.configure(context, context.getString(R.string.description), "", "", false, false, false, false)
        descriptionField.setFocusListener { _, hasFocus -> if (hasFocus) descriptionField.clearError() }
        descriptionField.setTitleDescription("description")
        // Must follow the vatSetupTableEnabled read at the top of this method.
        setupVatField(vatPercentages)

        etRatePrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) etRatePrice.background = resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding)
            ratePriceFocused = hasFocus
        }
        etRatePrice.addTextChangedListener(ratePriceWatcher)

        etDiscount.setText("0")
        discountValue = 0.0
        etDiscount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) etDiscount.background = resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding)
        }
        etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { discountValue = NumberUtils.parseDouble(s.toString(), 0.0); recalculateTotals() }
        })

        etQuantity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) etQuantity.background = resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding)
        }
        etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { quantityValue = NumberUtils.parseDouble(s.toString(), 1.0); recalculateTotals() }
        })

        // Only this focus flag is kept for gross; its watcher reads it to decide whether to derive
        // the rate price.
        etGross.setOnFocusChangeListener { _, hasFocus -> grossFocused = hasFocus }
        etGross.addTextChangedListener(grossWatcher)

        ivArrow.setColorFilter(primaryColor)
        ivRemove.setColorFilter(primaryColor)
        clArrow.setOnClickListener { toggleCard() }
        // Every line starts collapsed until the arrow is tapped or validation expands it.
        showCollapsedCard()
    }

    fun setupClassificationCodeField() {
        classificationCodeField.configure(context, getContext().getString(R.string.classification_code), "", "", false, false, false, false)
        // The watcher passes the code text and its second value on to onClassificationCodeChange
        // together with the field view.
        val watcher = ClassificationCodeWatcher(classificationCodeField) { s, d ->
            onClassificationCodeChange.invoke(s, d, classificationCodeField)
        }
        classificationWatcher = watcher
        classificationCodeField.addWatcher(watcher)
        // The watcher itself is passed as the CharSequence, so listeners see its current code
        // text.
        classificationCodeField.editText?.setOnFocusChangeListener { _, hasFocus ->
            onClassificationCodeFocusedChange.invoke(watcher, hasFocus)
        }
    }

    fun setupVatField(vatPercentages: VATPercentagesModel) {
        val vf = DoubleVatFieldState(vatPercentages, vatSetupTableEnabled)
        // A VAT change forces the gross to be rewritten even while gross has focus, keeping the
        // rate price and recomputing gross from it.
        vf.onChange = { selection ->
            vat = selection
            recalculateTotals(inputGross = true)
        }
        vatField.setState(vf)
    }

    fun isServiceEdited(): Boolean = serviceEdited

    // The service text is not part of this check; description, rate, gross and quantity must be
    // non-empty and the VAT state must report valid.
    fun isInputValid(): Boolean =
        descriptionField.valueCode.isNotEmpty()
                && etRatePrice.text.toString().isNotEmpty()
                && isVatValid()
                && etGross.text.toString().isNotEmpty()
                && etQuantity.text.toString().isNotEmpty()

    // A VAT field with no state, or a state that is not a ValidationSource, counts as valid.
    fun isVatValid(): Boolean =
        (vatField.getTag(R.id.tag_field_state) as? ValidationSource)?.isValid() ?: true

    // ── Totals ────────────────────────────────────────────────────────────────
    fun recalculateTotals(inputGross: Boolean = false, userInput: Boolean = true) {
        // The gross field is not rewritten while the user types in it, unless forced
        if (!grossFocused || inputGross) {
            // Example: rate 100, discount 10 and VAT 21 give 100 × 0.9 × 1.21 = 108.90.
            grossValue = ratePriceValue * (1 - (discountValue / 100)) * (1 + (vat.percentage() / 100))
            // Detaching the watcher stops this programmatic setText from re-entering grossWatcher,
            // which would otherwise run recalculateRatePrice when the VAT path forces a rewrite
            // while gross is focused.
            etGross.removeTextChangedListener(grossWatcher)
            etGross.setText(formatter.formatRate(grossValue))
            etGross.addTextChangedListener(grossWatcher)
        }
        // Example with quantity 2, rate 100, discount 10 and VAT 21: subtotal 100 × 2 × 0.9 = 180,
        // total discount 2 × 100 × 10 / 100 = 20, VAT 180 × 21 / 100 = 37.8; gross is per unit and
        // ignores quantity.
        subtotalValue = ratePriceValue * quantityValue * (1 - (discountValue / 100))
        totalDiscountValue = quantityValue * ratePriceValue * discountValue / 100
        subtotalVATValue = subtotalValue * vat.percentage() / 100
        tvSubtotalValue.text = formatter.formatAmount(subtotalValue)
        // The collapsed label includes the selected currency; the expanded label uses the plain
        // amount format.
        tvSubtotalClosedValue.text = formatter.formatNumber(subtotalValue, selectedCurrency, true, false)
        onSubtotalChange?.invoke(userInput)
    }

    fun disableRemoveButton() {
        // The isEnabled guard keeps the grey filter from being applied again when the button is
        // already disabled.
        if (ivRemove.isEnabled) { ivRemove.isEnabled = false; ivRemove.setColorFilter(resources.getColor(R.color.btb_grey)) }
    }

    fun enableRemoveButton() {
        if (!ivRemove.isEnabled) { ivRemove.isEnabled = true; ivRemove.setColorFilter(primaryColor) }
    }

    // Marks empty description, rate and quantity and expands the card so the marks are visible;
    // the VAT check below runs regardless and does not affect whether the card expands.
    fun validateFields() {
        var hasError = false
        if (descriptionField.valueCode.isEmpty()) { descriptionField.setError(true); hasError = true }
        if (etRatePrice.text.toString().isEmpty())         { etRatePrice.setActivatedState(true);   hasError = true }
        if (etQuantity.text.toString().isEmpty())          { etQuantity.setActivatedState(true);     hasError = true }
        if (hasError) showExpandedCard()
        (vatField.getTag(R.id.tag_field_state) as? Validatable)?.validate()
    }

    override val serviceCode: String get() = serviceField.valueCode

    override val descriptionCode: String get() = descriptionField.valueCode

    override val classificationIdentifier: String? get() {
        // The watcher's text is used as the identifier; both classification getters return null
        // when no watcher was created.
        return classificationWatcher?.toString()
    }

    override val classificationType: String? get() {
        return classificationWatcher?.getType()?.toString()
    }

    override val deliveryNoteNumber: String? get() {
        return deliveryNoteNumberField?.valueIfVisible
    }
    override val supplierItemNumber: String? get() {
        return itemNumberField?.valueIfVisible
    }

    // Only the collapsed label shows the currency, so it is the only label redrawn here.
    fun updateSelectedCurrency(value: String) {
        selectedCurrency = value
        tvSubtotalClosedValue.text = formatter.formatNumber(subtotalValue, selectedCurrency, true, false)
    }

    // Uses the same title format as setupFields; typing in the service field later replaces this
    // title with the service text.
    fun updateTitleNumber(titleNumber: Int) {
        tvCardTitle.text = "${context.resources.getText(R.string.invoice_line)} $titleNumber"
    }

}
