/*
 * Keeps an editable, vertical list of invoice line views followed by one add-new row. Each line is
 * an InvoiceInlineSingleField, or an InvoiceInlineSingleFieldUnit when the community's
 * unit-of-measure setting is on. configure sets the flags first; rebuildFields then starts over
 * with one blank line, and addCatalogLines, setDraftLines and the add-new row each insert more
 * lines just above that row. The fields list follows the line children in order and drives
 * numbering, remove-button state, validation and currency updates. Each new line is bound to
 * whichever of CreateInvoiceFragment or EditInvoiceFragment the hosting BaseActivity holds, and
 * each removal asks that fragment to recompute the total.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.createInvoice.CreateInvoiceFragment
import com.dradenix.billtobox.activities.editInvoice.EditInvoiceFragment
import com.dradenix.billtobox.customViews.EditTextField
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.models.VAT.VATPercentagesModel
import com.dradenix.billtobox.models.documents.documentDetails.DraftDocumentLine
import com.dradenix.billtobox.models.unit.UnitModel
import unnamed.BaseActivity
import unnamed.InvoiceItem
import unnamed.AppSession

class InvoiceInlineMultipleField : LinearLayout {

    /**
     * Needed to build any line: while it is null, rebuildFields and the add methods build nothing.
     */
    var vatModel: VATPercentagesModel? = null
    /**
     * Needed only when unitOfMeasureEnabled is true; if it is null then, no line is built.
     */
    var unitModel: UnitModel? = null
    /**
     * Holds the line views in the same order as the first children of this layout. The add-new row
     * is a child but never an entry here, so fields.size is also the child index just above that
     * row.
     */
    private val fields = mutableListOf<View>()
    /**
     * Set by configure and run by the add-new row's import action; while it is null, that action
     * does nothing.
     */
    private var onImportProductButtonPressed: (() -> Unit)? = null
    /**
     * Read each time a line is built to choose the unit-of-measure layout, so lines built before
     * configure use false.
     */
    var unitOfMeasureEnabled: Boolean = false
    var deliveryNoteNumberVisible: Boolean = false
    var itemNumberVisible: Boolean = false
    var classificationCodeEnabled: Boolean? = false

    /**
     * Keeps the last value given to setFieldValue; each new line receives it when it is built, so
     * lines added later match the existing ones.
     */
    private var currentValue = ""

    val inlineFields: List<InvoiceItem>
        get() = fields.filterIsInstance<InvoiceItem>()

    /**
     * Returns the live list itself, typed read-only, so it reflects later adds and removes.
     */
    fun getFields(): List<View> {
        return fields
    }

    /**
     * Runs each line's validateFields, the same per-line call that showErrors makes.
     */
    fun resetFields() {
        fields.forEach { view ->
            (view as? InvoiceInlineSingleField)?.validateFields()
            (view as? InvoiceInlineSingleFieldUnit)?.validateFields()
        }
    }

    /**
     * Stores the value before passing it to each line's currency setter, so present lines and
     * lines built later both get it.
     */
    fun setFieldValue(value: String) {
        currentValue = value
        fields.forEach { view ->
            (view as? InvoiceInlineSingleField)?.updateSelectedCurrency(value)
            (view as? InvoiceInlineSingleFieldUnit)?.setCurrencyAndRefresh(value)
        }
    }

    /**
     * Gives each line whose isServiceEdited returns false the 1-based number of its position; a
     * line that returns true keeps its title. Example: removing the second of three unedited lines
     * turns the old third line into 2.
     */
    private fun renumberFields() {
        fields.forEachIndexed { index, view ->
            val fieldIndex = index + 1
            // True means the service was edited; a view of neither line type yields true and so is
            // skipped.
            val shouldUpdate =
                (view as? InvoiceInlineSingleField)?.isServiceEdited()
                    ?: (view as? InvoiceInlineSingleFieldUnit)?.isServiceEdited() ?: true

            if (shouldUpdate.not()) {
                (view as? InvoiceInlineSingleField)?.updateTitleNumber(fieldIndex)
                (view as? InvoiceInlineSingleFieldUnit)?.updateCardTitle(fieldIndex)
            }
        }
    }

    /**
     * A lone line gets disableRemoveButton; at two or more lines every button is enabled, so going
     * from one to two lines re-enables the first. With zero lines, nothing is touched.
     */
    private fun updateFieldStates() {
        if (fields.size == 1) {
            fields.first().let { view ->
                (view as? InvoiceInlineSingleField)?.disableRemoveButton()
                (view as? InvoiceInlineSingleFieldUnit)?.disableRemoveButton()
            }
        } else {
            fields.forEach { view ->
                (view as? InvoiceInlineSingleField)?.enableRemoveButton()
                (view as? InvoiceInlineSingleFieldUnit)?.enableRemoveButton()
            }
        }
    }

    /**
     * Starts over by dropping every child and list entry. It builds one blank line numbered 1 if
     * vatModel is set (and, for the unit layout, unitModel too), then puts the add-new row last.
     * If a needed model is null, only the add-new row remains.
     */
    fun rebuildFields() {
        removeAllViews()
        fields.clear()
        vatModel?.let { model ->
            if (unitOfMeasureEnabled) {
                unitModel?.let { unitModel ->
                    val singleFieldUnit = View.inflate(
                        context,
                        R.layout.btb_widget_invoice_inline_single_field_unit,
                        null
                    ) as InvoiceInlineSingleFieldUnit
                    // Number 1 is fixed here because the list was just emptied.
                    singleFieldUnit.setup(
                        context,
                        model,
                        unitModel,
                        1,
                        itemNumberVisible,
                        deliveryNoteNumberVisible,
                        classificationCodeEnabled
                    )
                    singleFieldUnit.setCurrencyAndRefresh(
                        currentValue
                    )
                    singleFieldUnit.findViewById<View>(R.id.ivRemove).setOnClickListener {
                        removeField(singleFieldUnit)
                    }

                    // The bottom margin spaces the lines apart; the add-new row is added with
                    // default params.
                    val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    lp.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.size_16))
                    // Added without an index: the add-new row is not there yet, so this line
                    // becomes the first child.
                    addView(singleFieldUnit, lp)
                    // After the list entry is added, the line is bound to whichever invoice
                    // fragment the activity holds under its tag. With neither fragment present, or
                    // a context that is not a BaseActivity, no binding happens.
                    fields.add(singleFieldUnit)
                    (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                        CreateInvoiceFragment.TAG
                    )?.let {
                        (it as? CreateInvoiceFragment)?.bindInlineField(singleFieldUnit)
                    }
                    (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                        EditInvoiceFragment.TAG
                    )?.let {
                        (it as? EditInvoiceFragment)?.bindInlineFieldListeners(singleFieldUnit)
                    }
                }
            } else {
                // Same steps as the unit branch, but with the plain line layout and its own setup
                // and currency calls.
                val singleField = View.inflate(
                    context,
                    R.layout.btb_widget_invoice_inline_single_field,
                    null
                ) as InvoiceInlineSingleField
                singleField.setupFields(
                    context,
                    model,
                    1,
                    itemNumberVisible,
                    deliveryNoteNumberVisible,
                    classificationCodeEnabled
                )
                singleField.updateSelectedCurrency(currentValue)
                singleField.findViewById<View>(R.id.ivRemove).setOnClickListener {
                    removeField(singleField)
                }

                val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                lp.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.size_16))
                addView(singleField, lp)
                fields.add(singleField)
                (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                    CreateInvoiceFragment.TAG
                )?.let {
                    (it as? CreateInvoiceFragment)?.bindInlineField(singleField)
                }
                (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                    EditInvoiceFragment.TAG
                )?.let {
                    (it as? EditInvoiceFragment)?.bindInlineFieldListeners(singleField)
                }
            }
        }
        // Runs even when no line was built, so the add-new row exists after every rebuild.
        addAddNewRow()
        updateFieldStates()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * A null drawable leaves the current background as it is.
     */
    fun applyBackground(background: Drawable?) {
        background?.let {
            this.background = it
        }
    }

    /**
     * The row's add action appends a blank line through addCatalogLine with no product; its import
     * action forwards to the callback set in configure.
     */
    private fun addAddNewRow() {
        val newLine = InvoiceLineAddNew(context).apply {
            onAddNewLineClick = {
                addCatalogLine()
            }
            onImportProductClick = {
                onImportProductButtonPressed?.invoke()
            }
        }
        // Added with no index, so it becomes the last child; later line inserts use fields.size to
        // stay above it.
        addView(newLine)
    }


    /**
     * Appends each draft line in list order through addDraftLine; duplicate entries give duplicate
     * lines.
     */
    fun addDraftLines(data: List<DraftDocumentLine>) {
        data.forEach { line ->
            addDraftLine(line)
        }
    }

    /**
     * The draft's own lines (the edit screen's), in place of the blank line the field starts with:
     * blank lines go as they do before catalog products.
     */
    fun setDraftLines(data: List<DraftDocumentLine>) {
        // Prunes blank lines first, so numbers taken from childCount follow the kept lines. After
        // rebuildFields there is one blank line plus the add-new row; pruning leaves childCount at
        // 1, so the first draft line is numbered 1.
        addCatalogLines(emptyList())
        addDraftLines(data)
    }

    /**
     * Removes blank lines, then appends one line per product; with an empty list it only prunes.
     */
    fun addCatalogLines(data: List<ProductCatalog>) {
        // Drop lines that are still blank before adding the catalog products
        fields.removeAll { element ->
            var editText = element.findViewById<EditTextField>(R.id.descriptionField).valueCode.isEmpty()

            // A line counts as blank only if its description code is empty and its service code,
            // checked only then, is empty too.
            if (editText) {
                editText = element.findViewById<EditTextField>(R.id.serviceField).valueCode.isEmpty()
            }

            var subtotal = false

            if (editText) {
                // A cast that does not match gives null, and null == 0.0 is false, so only the
                // matching type's subtotal decides; it must be exactly 0.0.
                subtotal = (element as? InvoiceInlineSingleField)?.subtotalValue == 0.0 || (element as? InvoiceInlineSingleFieldUnit)?.subtotalValue == 0.0
            }

            if (editText && subtotal) {
                // The predicate also takes the view out of the layout, which keeps the children
                // and the list in step.
                removeView(element)
            }

            editText && subtotal
        }
        // Button state and numbers are redone after pruning and before products are added; each
        // product line then calls updateFieldStates itself.
        updateFieldStates()
        renumberFields()

        data.forEach { line ->
            addCatalogLine(line)
        }
    }

    /**
     * Sets the vertical orientation and the flags that choose each line's layout and visible
     * inputs; lines built before this call use the default flags.
     */
    fun configure(
        shouldShowDeliveryNoteNumber: Boolean,
        shouldShowItemNumber: Boolean,
        classificationCodeEnabled: Boolean?,
        onImportProductButtonPressed: () -> Unit,
    ) {
        orientation = VERTICAL
        this.onImportProductButtonPressed = onImportProductButtonPressed

        val tokenStore = AppSession.tokenStore
        val currentCommunity = tokenStore.getCommunitySettings()
        // Missing community settings mean false, so plain lines are used.
        unitOfMeasureEnabled = currentCommunity?.productsUnitOfMeasureEnabled ?: false
        deliveryNoteNumberVisible = shouldShowDeliveryNoteNumber
        itemNumberVisible = shouldShowItemNumber
        this.classificationCodeEnabled = classificationCodeEnabled
    }

    /** Marks the missing values of every line (each line's own validateFields). */
    fun showErrors() {
        fields.forEach {
            (it as? InvoiceInlineSingleField)?.validateFields()
            (it as? InvoiceInlineSingleFieldUnit)?.validateFields()
        }
    }

    /**
     * Returns true when every line passes its own check. Any other view type counts as incomplete,
     * and an empty list returns true.
     */
    fun allFieldsComplete(): Boolean {
        return fields.all {
            if (it is InvoiceInlineSingleField) {
                it.isInputValid()
            } else if (it is InvoiceInlineSingleFieldUnit) {
                it.isFormValid()
            } else {
                false
            }
        }
    }

    /**
     * Builds one line just above the add-new row and fills it from the product if one is given;
     * null gives a blank line. Nothing is built while vatModel is null, or while unitModel is null
     * with units on.
     */
    private fun addCatalogLine(line: ProductCatalog? = null) {
        vatModel?.let { model ->
            if (unitOfMeasureEnabled) {
                unitModel?.let { unitModel ->
                    val singleFieldUnit = View.inflate(
                        context,
                        R.layout.btb_widget_invoice_inline_single_field_unit,
                        null
                    ) as InvoiceInlineSingleFieldUnit
                    // childCount includes the add-new row, so with n lines it is n + 1, which is
                    // the new line's number: two lines plus the row give 3.
                    singleFieldUnit.setup(
                        context,
                        model,
                        unitModel,
                        childCount,
                        itemNumberVisible,
                        deliveryNoteNumberVisible,
                        classificationCodeEnabled
                    )
                    singleFieldUnit.setCurrencyAndRefresh(
                        currentValue
                    )
                    // This unit line gets its remove action through setOnRemoveClickListener,
                    // while the other builders attach it to the ivRemove view.
                    singleFieldUnit.setOnRemoveClickListener {
                        removeField(singleFieldUnit)
                    }

                    val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    lp.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.size_16))
                    // Index fields.size puts the line just above the add-new row.
                    addView(singleFieldUnit, fields.size, lp)
                    fields.add(singleFieldUnit)
                    (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                        CreateInvoiceFragment.TAG
                    )?.let {
                        (it as? CreateInvoiceFragment)?.bindInlineField(singleFieldUnit)
                    }
                    (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                        EditInvoiceFragment.TAG
                    )?.let {
                        (it as? EditInvoiceFragment)?.bindInlineFieldListeners(singleFieldUnit)
                    }
                    // Going from one line to two re-enables the first line's remove button here.
                    updateFieldStates()

                    line?.let {
                        // The line is filled only after it is in the layout, in the list and bound
                        // to the fragment.
                        singleFieldUnit.fillFromProduct(line)
                    }
                }
            } else {
                val singleField = View.inflate(
                    context,
                    R.layout.btb_widget_invoice_inline_single_field,
                    null
                ) as InvoiceInlineSingleField
                singleField.setupFields(
                    context,
                    model,
                    childCount,
                    itemNumberVisible,
                    deliveryNoteNumberVisible,
                    classificationCodeEnabled
                )
                singleField.updateSelectedCurrency(currentValue)
                singleField.findViewById<View>(R.id.ivRemove).setOnClickListener {
                    removeField(singleField)
                }

                val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                lp.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.size_16))
                addView(singleField, fields.size, lp)
                fields.add(singleField)
                (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                    CreateInvoiceFragment.TAG
                )?.let {
                    (it as? CreateInvoiceFragment)?.bindInlineField(singleField)
                }
                (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                    EditInvoiceFragment.TAG
                )?.let {
                    (it as? EditInvoiceFragment)?.bindInlineFieldListeners(singleField)
                }
                updateFieldStates()

                line?.let {
                    singleField.bindProductCatalog(line)
                }
            }
        }
    }

    /**
     * Works like addCatalogLine but is public and fills the line from a saved draft line; a null
     * line adds a blank one.
     */
    fun addDraftLine(line: DraftDocumentLine? = null) {
        vatModel?.let { model ->
            if (unitOfMeasureEnabled) {
                unitModel?.let { unitModel ->
                    val singleFieldUnit = View.inflate(
                        context,
                        R.layout.btb_widget_invoice_inline_single_field_unit,
                        null
                    ) as InvoiceInlineSingleFieldUnit
                    singleFieldUnit.setup(
                        context,
                        model,
                        unitModel,
                        childCount,
                        itemNumberVisible,
                        deliveryNoteNumberVisible,
                        classificationCodeEnabled
                    )
                    singleFieldUnit.setCurrencyAndRefresh(
                        currentValue
                    )
                    singleFieldUnit.findViewById<View>(R.id.ivRemove).setOnClickListener {
                        removeField(singleFieldUnit)
                    }

                    val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    lp.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.size_16))
                    addView(singleFieldUnit, fields.size, lp)
                    fields.add(singleFieldUnit)
                    (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                        CreateInvoiceFragment.TAG
                    )?.let {
                        (it as? CreateInvoiceFragment)?.bindInlineField(singleFieldUnit)
                    }
                    (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                        EditInvoiceFragment.TAG
                    )?.let {
                        (it as? EditInvoiceFragment)?.bindInlineFieldListeners(singleFieldUnit)
                    }
                    updateFieldStates()

                    line?.let {
                        singleFieldUnit.fillFromDraftLine(line)
                    }
                }
            } else {
                val singleField = View.inflate(
                    context,
                    R.layout.btb_widget_invoice_inline_single_field,
                    null
                ) as InvoiceInlineSingleField
                singleField.setupFields(
                    context,
                    model,
                    childCount,
                    itemNumberVisible,
                    deliveryNoteNumberVisible,
                    classificationCodeEnabled
                )
                singleField.updateSelectedCurrency(currentValue)
                singleField.findViewById<View>(R.id.ivRemove).setOnClickListener {
                    removeField(singleField)
                }

                val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                lp.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.size_16))
                addView(singleField, fields.size, lp)
                fields.add(singleField)
                (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                    CreateInvoiceFragment.TAG
                )?.let {
                    (it as? CreateInvoiceFragment)?.bindInlineField(singleField)
                }
                (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(
                    EditInvoiceFragment.TAG
                )?.let {
                    (it as? EditInvoiceFragment)?.bindInlineFieldListeners(singleField)
                }
                updateFieldStates()

                line?.let {
                    singleField.bindDocumentLine(line)
                }
            }
        }
    }

    /**
     * Removes the line from both the layout and the list, then has the present invoice fragment
     * recompute the total without it.
     */
    private fun removeField(layout: ConstraintLayout) {
        removeView(layout)
        fields.remove(layout)
        (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(CreateInvoiceFragment.TAG)?.let {
            (it as? CreateInvoiceFragment)?.onCalculateTotalValue()
        }
        (context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(EditInvoiceFragment.TAG)?.let {
            (it as? EditInvoiceFragment)?.onCalculateTotalValue()
        }
        // Runs after the removal, so a single remaining line has its button disabled, and unedited
        // lines are then renumbered to their new positions.
        updateFieldStates()
        renumberFields()
    }
}
