/*
 * A collapsible card for one invoice line that collects service, description, optional item,
 * delivery-note and classification fields, unit, VAT, rate price, discount, quantity and gross,
 * and keeps the derived numbers in sync. setup must run first: it fills the unit lists, wires
 * every listener, binds the VAT state and collapses the card. Watchers on rate price, discount and
 * quantity parse their text into the matching fields and call updateSubtotals, which recomputes
 * gross, subtotal, discount and VAT totals, writes them to the views and fires onSubtotalChange.
 * Editing gross while it has focus runs the reverse path: it derives a new rate price, and writing
 * that price re-enters the rate watcher.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dradenix.billtobox.R
import com.dradenix.billtobox.customViews.AppDropDownField
import com.dradenix.billtobox.customViews.EditTextField
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.models.VAT.VATPercentagesModel
import com.dradenix.billtobox.models.documents.documentDetails.DraftDocumentLine
import com.dradenix.billtobox.models.unit.UnitModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.CharSequenceFactory
import unnamed.ClassificationCodeWatcher
import unnamed.InvoiceItem
import unnamed.InvoiceLineCallbacks
import unnamed.InvoiceLineValues
import unnamed.AppSession
import unnamed.ResourceProvider
import unnamed.StringSelectable
import unnamed.TextFormatter
import unnamed.Validatable
import unnamed.ValidationSource
import unnamed.DoubleVatFieldState
import unnamed.VatSelection
import unnamed.ViewColorHelper
import unnamed.parseOrDefault
import unnamed.setActivatedState
import unnamed.setState
import unnamed.toPlainString

class InvoiceInlineSingleFieldUnit : ConstraintLayout, InvoiceItem, KoinComponent, InvoiceLineValues, InvoiceLineCallbacks {

  /**
   * Invoked at the end of every updateSubtotals call with that call's notify flag, even when no
   * value changed.
   */
  var onSubtotalChange: ((Boolean) -> Unit)? = null

  /**
   * True while etGross has focus; only then does grossWatcher derive the rate price, and
   * updateSubtotals leaves the gross text alone unless updateUI is set.
   */
  private var grossFocused = false
  private var ratePriceFocused = false
  /**
   * Net unit price before discount and VAT, parsed from etRatePrice; unparseable or empty text
   * gives 0.0.
   */
  override var ratePriceValue = 0.0

  override var discountValue = 0.0

  /**
   * Starts at 1.0, the same fallback the quantity watcher uses for empty or unparseable text.
   */
  override var quantityValue: Double = 1.0

  override var grossValue = 0.0

  // Subtotal values
  override var totalDiscountValue = 0.0
  /**
   * Price times quantity after discount, excluding VAT; subtotalVATValue is the VAT on this
   * amount.
   */
  override var subtotalValue = 0.0
  override var subtotalVATValue = 0.0
  /**
   * Only used for the collapsed subtotal text; setCurrencyAndRefresh changes it.
   */
  var selectedCurrency: String = ""

  /**
   * None until the VAT field reports a selection; its percentage() feeds both gross and the VAT
   * total.
   */
  override var vat: VatSelection = VatSelection.None

  /**
   * Read from session settings in setup before setupVat passes it to DoubleVatFieldState, so it
   * must be set before the VAT state is built.
   */
  var vatSetupTableEnabled = false

  /**
   * Stays null unless setupClassificationCode ran; the classification getters then return null and
   * fillFromDraftLine skips the code.
   */
  private var classificationCodeWatcher: ClassificationCodeWatcher? = null

  private val formatter: TextFormatter by inject()
  private val charFactory: CharSequenceFactory by inject()

  /**
   * Reacts to every change, typed or programmatic, including writes from
   * recalculateRatePriceFromGross and the fill methods.
   */
  private val ratePriceWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
      ratePriceValue = s.toString().parseOrDefault(0.0)
      updateSubtotals()
    }
  }

  /**
   * Kept as a field so updateSubtotals can detach it while writing the computed gross. Otherwise,
   * with gross focused, that write would derive a new rate price and loop back into
   * updateSubtotals.
   */
  private val grossWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
      grossValue = s.toString().parseOrDefault(0.0)
      if (grossFocused) {
        recalculateRatePriceFromGross()
      }
    }
  }

  /**
   * Derives the rate price from the edited gross by removing the VAT and the discount.
   */
  private fun recalculateRatePriceFromGross() {
    // VAT as a fraction, e.g. 20 becomes 0.2.
    val total = vat.percentage() / 100.0
    // A 100% discount makes the divisor zero, so the rate price is left unchanged.
    if (1 - (discountValue / 100) == 0.0) return
    // Example: gross 120, VAT 20, discount 0 gives 120 / 1.2 / 1 = 100; with discount 50 it gives
    // 120 / 1.2 / 0.5 = 200.
    ratePriceValue = grossValue / (1 + total) / (1 - (discountValue / 100))

    // This setText fires ratePriceWatcher, which re-parses the formatted price and runs
    // updateSubtotals; gross is focused, so its text is not rewritten.
    etRatePrice.setText(formatter.formatRate(ratePriceValue))
  }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  /**
   * Each child view is looked up with findViewById on every access, so these resolve only once the
   * layout with these ids is part of this view.
   */
  private val serviceField: EditTextField
    get() = findViewById(R.id.serviceField)

  private val classificationCodeField: EditTextField
    get() = findViewById(R.id.classificationCodeField)

  private val deliveryNoteNumberField: EditTextField
    get() = findViewById(R.id.deliveryNoteNumberField)

  private val descriptionField: EditTextField
    get() = findViewById(R.id.descriptionField)

  private val itemNumberField: EditTextField
    get() = findViewById(R.id.itemNumberField)

  private val unitField: AppDropDownField
    get() = findViewById(R.id.unitField)

  private val vatField: FrameLayout
    get() = findViewById(R.id.vatField)

  private val etRatePrice: EditText
    get() = findViewById(R.id.etRatePrice)

  private val etGross: EditText
    get() = findViewById(R.id.etGross)

  private val etQuantity: EditText
    get() = findViewById(R.id.etQuantity)

  private val etDiscount: EditText
    get() = findViewById(R.id.etDiscount)

  private val tvSubtotalLabel: TextView
    get() = findViewById(R.id.tvSubtotalLabel)

  private val tvSubtotalValue: TextView
    get() = findViewById(R.id.tvSubtotalValue)

  private val tvSubtotalClosedValue: TextView
    get() = findViewById(R.id.tvSubtotalClosedValue)

  private val tvCardTitle: TextView
    get() = findViewById(R.id.tvCardTitle)

  private val ivArrow: ImageView
    get() = findViewById(R.id.ivArrow)

  private val ivRemove: ImageView
    get() = findViewById(R.id.ivRemove)

  private val clArrow: View
    get() = findViewById(R.id.clArrow)

  private val expandCardField: View
    get() = findViewById(R.id.expandCardField)

  private val primaryColor: Int
    get() = ResourceProvider.from(this).getColor(R.color.btb_primary)

  /**
   * Default unit code, kept until the unit dropdown or a fill method picks another entry.
   */
  override var unitCode: String = "C62"
  /**
   * No-op by default; setupClassificationCode reads this property at call time, so it can be
   * reassigned after setup.
   */
  override var onClassificationCodeChange: (field: CharSequence, itemCode: String, view: View?) -> Unit =
    { _, _, _ ->
    }

  override var onClassificationCodeFocusedChange: (field: CharSequence?, hasFocus: Boolean) -> Unit = {_, _ ->

  }

  /**
   * unitCodes and unitNames are filled in the same order, so one dropdown position indexes both.
   * setup appends without clearing, so a second call duplicates the entries.
   */
  private val unitCodes: MutableList<String> = mutableListOf()
  private val unitNames: MutableList<String> = mutableListOf()
  /**
   * Set by any change to the service text, including the fill methods' setValue calls.
   */
  private var serviceEdited = false

  fun setup(
    context: Context,
    vatPercentages: VATPercentagesModel,
    units: UnitModel,
    titleNumber: Int,
    shouldShowItemNumber: Boolean,
    shouldShowDeliveryNoteNumber: Boolean,
    isClassificationCodeEnabled: Boolean?,
  ) {
    // A missing settings object counts as disabled.
    vatSetupTableEnabled = AppSession.tokenStore.getSettings()?.vatSetupTableEnabled == true
    itemNumberField.visibility = if (shouldShowItemNumber) View.VISIBLE else View.GONE
    deliveryNoteNumberField.visibility = if (shouldShowDeliveryNoteNumber) View.VISIBLE else View.GONE
    units.items.forEach {
      unitCodes.add(it.code)
      unitNames.add(it.value)
    }

    ViewColorHelper().apply {
      setCursorColor(etRatePrice, ResourceProvider.from(this@InvoiceInlineSingleFieldUnit).getColor(R.color.btb_primary), ContextCompat.getColor(context, R.color.btb_overlay))
    }
    etRatePrice.setSelectAllOnFocus(true)

    // No quantity watcher is attached yet, so quantityValue keeps its default 1.0 here.
    etQuantity.setText("1")

    tvCardTitle.text = "${context.resources.getText(R.string.invoice_line)} $titleNumber"

    itemNumberField.configure(context, context.getString(R.string.item_number), "", "", false, false, false, false)
    deliveryNoteNumberField.configure(context, context.getString(R.string.delivery_note_number), "", "", false, false, false, false)

    serviceField.configure(context, context.getString(R.string.service), "", "", false, false, false, false)
    serviceField.setFocusListener { _, hasFocus ->
      if (hasFocus) {
        serviceField.clearError()
      }
    }

    serviceField.addWatcher(
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
          serviceEdited = true

          // The title follows the service text; updateCardTitle or the fill methods can overwrite
          // it.
          tvCardTitle.text = s
        }
      },
    )
    serviceField.setTitleDescription("service")

    descriptionField.configure(context, context.getString(R.string.description), "", "", false, false, false, false)
    descriptionField.setFocusListener { _, hasFocus ->
      if (hasFocus) {
        descriptionField.clearError()
      }
    }
    descriptionField.setTitleDescription("description")

    // Null is treated as disabled.
    if (isClassificationCodeEnabled == true) {
      setupClassificationCode()
    }

    setupVat(vatPercentages)

    // Starts on the first unit name, or an empty value when the model has no units.
    unitField.initEditable(context, context.getString(R.string.unit), unitNames.firstOrNull() ?: "", unitNames, unitCodes, false, true)

    unitField.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes unitCodes because names and codes were passed to the dropdown in
        // the same order.
        unitCode = unitCodes[position]
        // updateUI forces gross to be rewritten even if its field has focus.
        updateSubtotals(true)
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
      }
    })
    unitField.setTitleDescription("unit")

    etRatePrice.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        etRatePrice.background = resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding)
      }
      ratePriceFocused = hasFocus
    }
    etRatePrice.addTextChangedListener(ratePriceWatcher)

    // Set before the discount watcher is attached, so discountValue is assigned directly.
    etDiscount.setText("0")
    discountValue = 0.0

    etDiscount.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        etDiscount.background = resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding)
      }
    }
    etDiscount.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable) {
        discountValue = s.toString().parseOrDefault(0.0)
        updateSubtotals()
      }
    })

    etQuantity.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        etQuantity.background = resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding)
      }
    }
    etQuantity.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable) {
        // Empty quantity counts as one unit, not zero, so the subtotal does not collapse to 0
        // while the user retypes.
        quantityValue = s.toString().parseOrDefault(1.0)
        updateSubtotals()
      }
    })

    etGross.setOnFocusChangeListener { _, hasFocus ->
      grossFocused = hasFocus
    }
    etGross.addTextChangedListener(grossWatcher)

    ivArrow.setColorFilter(primaryColor)
    ivRemove.setColorFilter(primaryColor)

    clArrow.setOnClickListener { toggleCard() }

    // Every card starts collapsed, showing only the subtotal summary.
    collapseCard()
  }

  /**
   * Calling this twice adds a second watcher to the same field and replaces the stored one.
   */
  fun setupClassificationCode() {
    classificationCodeField.configure(context, context.getString(R.string.classification_code), "", "", false, false, false, false)

    val onChange = { field: CharSequence, itemCode: String -> onClassificationCodeChange.invoke(field, itemCode, classificationCodeField) }
    val watcher = ClassificationCodeWatcher(classificationCodeField, onChange)
    classificationCodeWatcher = watcher
    classificationCodeField.addWatcher(watcher)

    // The watcher itself is passed as the field text on focus changes.
    classificationCodeField.editText?.setOnFocusChangeListener { _, focused ->
      onClassificationCodeFocusedChange(watcher, focused)
    }
  }

  private fun setupVat(vatPercentages: VATPercentagesModel) {
    val vatUnit = DoubleVatFieldState(vatPercentages, vatSetupTableEnabled)
    // Every VAT selection forces gross to be recomputed and rewritten.
    vatUnit.onChange = { selection ->
      vat = selection
      updateSubtotals(updateUI = true)
    }
    // Binds the VAT state to the field so it can later be read and validated.
    vatField.setState(vatUnit)
  }

  override val serviceCode: String get() {
    return serviceField.valueCode
  }

  /**
   * Null when classification was not set up.
   */
  override val classificationIdentifier: String? get() {
    return classificationCodeWatcher?.toString()
  }

  override val classificationType: String? get() {
    return classificationCodeWatcher?.getType()?.toString()
  }

  override val deliveryNoteNumber: String? get() {
    return deliveryNoteNumberField.valueIfVisible
  }

  override val descriptionCode: String get() {
    return descriptionField.valueCode
  }

  override val supplierItemNumber: String? get() {
    return itemNumberField.valueIfVisible
  }

  /**
   * The expanded state shows the editing area and the remove button; collapsed shows the subtotal
   * summary. toggleCard reads expandCardField visibility as the current state.
   */
  fun expandCard() {
    expandCardField.visibility = View.VISIBLE
    ivRemove.visibility = View.VISIBLE

    tvSubtotalLabel.visibility = View.GONE
    tvSubtotalClosedValue.visibility = View.GONE

    ivArrow.setImageResource(R.drawable.btb_arrow_up)
  }

  fun collapseCard() {
    expandCardField.visibility = View.GONE
    ivRemove.visibility = View.GONE

    tvSubtotalLabel.visibility = View.VISIBLE
    tvSubtotalClosedValue.visibility = View.VISIBLE

    ivArrow.setImageResource(R.drawable.btb_arrow_down)
  }

  fun setOnRemoveClickListener(function: OnClickListener) {
    ivRemove.setOnClickListener(function)
  }

  fun updateCardTitle(titleNumber: Int) {
    tvCardTitle.text = "${context.resources.getText(R.string.invoice_line)} $titleNumber"
  }

  // Recomputes gross and the subtotals from the current values. `updateUI` rewrites
  // the gross field even while it has focus; `notify` is passed on to onSubtotalChange.
  fun updateSubtotals(updateUI: Boolean = false, notify: Boolean = true) {
    val vatRate = vat.percentage()

    // Gross is skipped while the user types in it, so their input is not overwritten mid-edit.
    if (!grossFocused || updateUI) {
      // gross incl. VAT, derived from the current ratePriceValue
      grossValue = ratePriceValue * (1 - discountValue / 100) * (1 + vatRate / 100)
      etGross.removeTextChangedListener(grossWatcher)
      etGross.setText(formatter.formatRate(grossValue))
      etGross.addTextChangedListener(grossWatcher)
    }

    subtotalValue = ((ratePriceValue * quantityValue) * (1 - discountValue / 100))

    // Subtotal inner data
    totalDiscountValue = (quantityValue * ratePriceValue) * discountValue / 100
    subtotalVATValue = subtotalValue * vatRate / 100

    // The expanded value uses formatAmount; the collapsed value is formatted with the selected
    // currency.
    tvSubtotalValue.text = formatter.formatAmount(subtotalValue)
    tvSubtotalClosedValue.text = formatter.formatNumber(subtotalValue, selectedCurrency, true, false)

    onSubtotalChange?.invoke(notify)
  }

  fun isServiceEdited(): Boolean {
    return serviceEdited
  }

  /**
   * Checks only that texts are non-empty, not their numeric values; the VAT part passes when no
   * state is attached.
   */
  fun isFormValid(): Boolean {
    return descriptionField.valueCode.isNotEmpty() &&
      etRatePrice.text.toString().isNotEmpty() &&
      isVatStateValid() &&
      etGross.text.toString().isNotEmpty() &&
      etQuantity.text.toString().isNotEmpty()
  }

  /**
   * The guard makes repeated calls no-ops, and enableRemoveButton mirrors it.
   */
  fun disableRemoveButton() {
    if (ivRemove.isEnabled) {
      ivRemove.isEnabled = false
      ivRemove.setColorFilter(resources.getColor(R.color.btb_grey))
    }
  }

  fun enableRemoveButton() {
    if (!ivRemove.isEnabled) {
      ivRemove.isEnabled = true
      ivRemove.setColorFilter(primaryColor)
    }
  }

  private fun isVatStateValid(): Boolean {
    // A field without an attached validation state counts as valid.
    return (vatField.getTag(R.id.tag_field_state) as? ValidationSource)?.isValid() ?: true
  }

  /**
   * Marks empty description, rate and quantity fields and expands the card so the errors are
   * visible. VAT validation runs whether or not the card expands.
   */
  fun validateFields() {
    var shouldExpand = false

    if (descriptionField.valueCode.isEmpty()) {
      descriptionField.setError(true)
      shouldExpand = true
    }
    if (etRatePrice.text.toString().isEmpty()) {
      etRatePrice.setActivatedState(true)
      shouldExpand = true
    }
    if (etQuantity.text.toString().isEmpty()) {
      etQuantity.setActivatedState(true)
      shouldExpand = true
    }
    if (shouldExpand) {
      expandCard()
    }

    (vatField.getTag(R.id.tag_field_state) as? Validatable)?.validate()
  }

  fun toggleCard() {
    if (expandCardField.visibility == View.VISIBLE) {
      collapseCard()
    } else {
      expandCard()
    }
  }

  /**
   * Only the collapsed text depends on currency, so only it is refreshed; no values are
   * recomputed.
   */
  fun setCurrencyAndRefresh(currency: String) {
    selectedCurrency = currency
    tvSubtotalClosedValue.text = formatter.formatNumber(subtotalValue, selectedCurrency, true, false)
  }

  // Pre-fills this inline unit from a draft document line.
  fun fillFromDraftLine(line: DraftDocumentLine) {
    serviceField.setValue(line.serviceName ?: "")
    serviceEdited = true
    tvCardTitle.text = line.serviceName ?: ""
    descriptionField.setValue(line.serviceDescription ?: "")
    // A code is built only when both identifier and type are non-blank; otherwise an empty code is
    // set.
    val classificationCode = if (line.classificationIdentifier != null && !line.classificationIdentifier.isNullOrBlank()
      && !line.classificationType.isNullOrBlank()
    ) {
      charFactory.createLabelled(line.classificationIdentifier!!, line.classificationType!!)
    } else {
      ""
    }
    deliveryNoteNumberField.setValueWithoutNotify(line.deliveryNoteNumber)
    itemNumberField.setValueWithoutNotify(line.supplierItemNumber)
    // No-op when classification was not set up.
    classificationCodeWatcher?.setCode(classificationCode, true)
    etDiscount.setText(line.serviceDiscountPercent)
    discountValue = line.serviceDiscountPercent.parseOrDefault(0.0)
    etRatePrice.setText(line.servicePrice.toPlainString())
    ratePriceValue = line.servicePrice
    etQuantity.setText(line.serviceQuantity ?: "")
    // An absent quantity leaves the field empty but counts as 1.0.
    quantityValue = (line.serviceQuantity ?: "").parseOrDefault(1.0)
    (vatField.getTag(R.id.tag_field_state) as? StringSelectable)?.setValue(line.vatId)
    // An unknown unit code keeps the current dropdown selection and unitCode.
    val unitCodePosition = unitCodes.indexOfFirst { it == line.serviceUnitCode }
    if (unitCodePosition >= 0) {
      unitField.selectByPosition(unitCodePosition)
      unitCode = unitCodes[unitCodePosition]
    }
    // Runs with updateUI false, so gross is rewritten unless its field has focus.
    updateSubtotals()
  }

  // Pre-fills this inline unit from a catalog product.
  fun fillFromProduct(product: ProductCatalog) {
    serviceField.setValue(product.name ?: "")
    serviceEdited = true
    tvCardTitle.text = product.name ?: ""
    descriptionField.setValue(product.description ?: "")
    // Products carry no discount, so any earlier discount is reset to 0.
    etDiscount.setText("0")
    discountValue = 0.0
    etRatePrice.setText(product.price ?: "")
    // A missing price shows empty text and counts as 0.0.
    ratePriceValue = (product.price ?: "").parseOrDefault(0.0)
    etQuantity.setText(product.quantity ?: "")
    quantityValue = (product.quantity ?: "").parseOrDefault(1.0)
    (vatField.getTag(R.id.tag_field_state) as? StringSelectable)?.setValue(product.vatIdentifier)
    // As with draft lines, an unknown product unit leaves the unit selection unchanged.
    val productUnitCodePosition = unitCodes.indexOfFirst { it == product.unitCode }
    if (productUnitCodePosition >= 0) {
      unitField.selectByPosition(productUnitCodePosition)
      unitCode = unitCodes[productUnitCodePosition]
    }
    updateSubtotals()
  }
}
