/*
 * Holds a list of EditTextField children inside this LinearLayout, each tagged with a code, and
 * offers lookups, bulk reads and writes, and validation keyed by that code. The private fields
 * list mirrors the child views in the same order: addField appends to both, and clearFields and
 * rebuildFields empty both, so any change here must keep the two in step. buildValues turns
 * identification codes into labels and formatted values, then rebuildFields replaces every child
 * with read-only fields. The lost-focus callback reaches only fields added after it has been set.
 */
package com.dradenix.billtobox.customViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dradenix.billtobox.activities.customersSuppliers.TRNProcessable
import com.dradenix.billtobox.models.UenDO
import unnamed.CompanyIdentificationHelper
import unnamed.Validatable

class EditTextMultipleField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), Validatable, TRNProcessable {
    /**
     * Kept in the same order as the child views; lookups by code use find, so with duplicate codes
     * the first match wins.
     */
    private val fields = mutableListOf<EditTextField>()

    fun isComplete(): Boolean = fields.all { it.isValid() }
    /**
     * all stops at the first false result, so fields after the first failing one are never asked
     * to validate.
     */
    override fun validate(): Boolean = fields.all { it.validate() }

    fun addField(
        context: Context, title: String,
        editTextValue: CharSequence = "",
        editTextPlaceholder: String = "",
        required: Boolean = false,
        readOnly: Boolean = false,
        numeric: Boolean = false,
        clearable: Boolean = true,
        multiline: Boolean = false,
        code: String = "",
    ) {
        val editTextField = EditTextField(context)
        editTextField.configure(
            context,
            title,
            editTextValue,
            editTextPlaceholder,
            required,
            readOnly,
            numeric,
            clearable,
            multiline,
            code,
        )

        val layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, 0, 0)
            }
        // Index childCount appends the view last, matching the append to fields on the next line.
        addView(editTextField, childCount, layoutParams)
        fields.add(editTextField)

        // The listener is read now, not later, so fields added before setOnLostFocusListener is
        // called keep a null focus listener.
        if (lostFocusListener != null) {
            // Notifies the listener whenever a field loses focus
            editTextField.setFocusListener { _, hasFocus -> if (!hasFocus) lostFocusListener?.invoke() }
        } else {
            editTextField.setFocusListener(null)
        }
    }

    fun setRightClickActions(
        context: Context,
        codes: List<String>,
        actions: List<View.OnClickListener>,
    ) {
        // codes and actions are parallel lists: a field whose code sits at index i in codes gets
        // actions[i], and a field with no matching code has its arrow hidden.
        fields.forEach { input ->
            val codeEqualityIndex = codes.indexOf(input.code)
            if (codeEqualityIndex != -1) {
                // This applies the action to the input
                val action = actions[codeEqualityIndex]
                input.setOnRightClick(action)
            } else {
                input.hideArrow()
            }
        }
    }

    fun setBackgroundIfPresent(drawable: Drawable?) {
        drawable?.let {
            background = it
        }
    }

    fun getAllFields(): MutableList<EditTextField> = fields

    fun getValues(): Map<String, String> {
        // With duplicate codes, associate keeps the valueCode of the last such field.
        return fields.associate { it.code to it.valueCode }
    }

    fun clearFields() {
        fields.clear()
        removeAllViews()
    }

    fun getFieldByCode(code: String) = fields.find { it.code == code }
    /**
     * Returns an empty string when no field has the code, so a missing field and an empty value
     * read the same.
     */
    fun getValueByCode(code: String) = fields.find { it.code == code }?.valueCode ?: ""
    fun getValueWithoutPrefixByCode(code: String) = fields.find { it.code == code }?.valueWithoutPrefix ?: ""

    fun buildValues(
        identifications: List<String>,
        uen: UenDO? = null,
        countryCode: String? = null,
    ): List<CharSequence> {
        // The labels and the values below must line up index by index with identifications, since
        // zipValues pairs them by position.
        val labels = CompanyIdentificationHelper.INSTANCE.getIdentificationLabels(context, identifications, "")
        val values = formatTrnList(
            CompanyIdentificationHelper.INSTANCE.getIdentificationValues(identifications, uen),
            identifications,
            countryCode,
        )
        rebuildFields(identifications, labels, values)
        return values
    }

    internal fun rebuildFields(
        obtainedValues: List<String>,
        labels: List<String>,
        values: List<CharSequence>,
    ) {
        // Clear existing fields
        fields.clear()
        removeAllViews()
        
        // Build a list of triples (code, label, value)
        val fieldsData = obtainedValues.zipValues(labels, values)
        
        // Sort so that VAT identifications come last
        val sortedFields = fieldsData.sortedWith { a, b ->
            when {
                a.first.toString().equals("vat", ignoreCase = true) -> 1
                b.first.toString().equals("vat", ignoreCase = true) -> -1
                else -> 0
            }
        }
        // Add each field
        sortedFields.forEach { (code, label, value) ->
            addField(
                context = context,
                title = label.toString(),
                editTextValue = value,
                readOnly = true,
                code = code.toString(),
            )
        }
    }

    /**
     * Pairs the code at each index with the label and value at the same index; labels and values
     * must be at least as long as the code list or the indexing throws.
     */
    private fun List<CharSequence>.zipValues(
        labels: List<CharSequence>,
        values: List<CharSequence>,
    ) = mutableListOf<Triple<CharSequence, CharSequence, CharSequence>>().apply {
        this@zipValues.forEachIndexed { index, code ->
            add(Triple(code, labels[index], values[index]))
        }
    }

    fun setOrientationVertical(context: Context) {
        orientation = VERTICAL
    }

    fun setPrefixByCode(
        code: String,
        value: String,
    ) {
        fields.find { it.code == code }?.setPrefix(value)
    }

    fun setValueByCode(
        code: String,
        value: String,
    ) {
        fields.find { it.code == code }?.setValue(value)
    }

    fun setValuesByCodes(codes: List<String>, values: List<CharSequence>) {
        fields.forEach {
            // Unlike the find-based lookups above, matching here ignores case; a field that
            // matches no code keeps its current value.
            val index = codes.indexOfFirst { code -> code.equals(it.code, ignoreCase = true) }
            if (index != -1) {
                it.setValue(values[index])
            }
        }
    }

    /**
     * Only read when addField runs, so setting it does not change fields that already exist.
     */
    private var lostFocusListener: (() -> Unit)? = null

    fun setOnLostFocusListener(function: () -> Unit) {
        lostFocusListener = function
    }
}
