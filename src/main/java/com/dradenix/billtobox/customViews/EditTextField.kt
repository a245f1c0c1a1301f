/*
 * Builds an editable form field on top of ReadOnlyField: configure inflates the input layout into
 * this view, sets its title, value, keyboard type and IME action, and attaches text watchers.
 * Every watcher added through addWatcher is also kept in watchers, so runWithoutWatchers can
 * detach them while the code itself changes the text, as the amount formatter and
 * setValueWithoutNotify do. A value can carry a prefix stored as the view's tag, and valueCode
 * joins that prefix to the text. When the field is required, a failed validate marks the container
 * as activated, and from then on each text change re-validates until the value passes.
 */
package com.dradenix.billtobox.customViews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dradenix.billtobox.R
import unnamed.FieldModel
import unnamed.NullValidator
import unnamed.ResourceProvider
import unnamed.TaggedText
import unnamed.Updatable
import unnamed.Validatable
import unnamed.ValidationSource
import unnamed.ViewColorHelper
import unnamed.setActivatedState

class EditTextField : ReadOnlyField, Validatable, ValidationSource {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Records every watcher passed to addWatcher so runWithoutWatchers can detach and reattach
     * them; being a set, it keeps one entry per watcher object.
     */
    private val watchers = hashSetOf<TextWatcher>()
    var title = ""
        private set

    private var required = false
    /**
     * NullValidator means there is no custom rule, so isValid only checks that valueCode is not
     * blank.
     */
    private var validable: Validatable = NullValidator

    var code = ""
        private set

    /**
     * These getters search the view tree on each access and return null until a layout holding the
     * ids is attached, as configure does.
     */
    private val llContainer get(): View? = findViewById(R.id.llContainer)
    private val topText get(): TextView? = findViewById(R.id.topText)
    private val clArrow get(): View? = findViewById(R.id.clArrow)

    /**
     * Each read builds a new watcher object; the one that configure adds is the one kept in
     * watchers.
     */
    private val formatAmountMask: TextWatcher
        get() = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                editText?.let { input ->
                    runWithoutWatchers { formatAsAmount(input, s) }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        }

    // Re-runs validation on each change once the field is already marked as invalid
    private val revalidateWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The container becomes activated after a failed validate, so no error is shown while
            // the user types into a field that has not yet been checked.
            if (llContainer?.isActivated == true) {
                validate()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    val editText: EditText? get() = findViewById(R.id.editText)

    /**
     * Falls back to the valueView text when there is no editText, and to an empty string when
     * neither exists.
     */
    val valueWithoutPrefix: String
        get() = editText?.text?.toString() ?: valueView?.text?.toString().orEmpty()

    /**
     * Returns null for a hidden field, so a hidden field can be told apart from an empty one.
     */
    val valueIfVisible: String? get() = if (isVisible) valueWithoutPrefix else null

    val valueCode: String
        get() = withPrefix(valueWithoutPrefix)

    fun hideArrow() {
        clArrow?.visibility = View.GONE
    }

    fun bind(
        context: Context, model: FieldModel?
    ) {
        // A null model leaves the field untouched; a non-editable model goes to populate instead
        // of configure.
        model?.run {
            if (isEditable) {
                configure(
                    context = context,
                    title = title,
                    editTextValue = value.orEmpty(),
                    editTextPlaceholder = placeholder,
                    decimal = isDecimal,
                    imeDone = isLastField,
                    formatAsAmount = isAmount
                )
            } else {
                populate(context, title, value.orEmpty())
            }
        }
    }

    fun configure(
        context: Context,
        title: String,
        editTextValue: CharSequence = "",
        editTextPlaceholder: String = "",
        decimal: Boolean = false,
        imeDone: Boolean = false,
        formatAsAmount: Boolean = false,
        selectOnFocus: Boolean = true,
        required: Boolean = false,
        code: String = ""
    ) {
        // View.inflate with this as root attaches the layout and returns this view, which is
        // stored in rootView; rightTextView is then found in it and hidden.
        val editTextExtra: TextView = View.inflate(context, R.layout.btb_edit_text_field, this)
            .also { rootView = it }
            .findViewById(R.id.rightTextView)
        // Throws if the inflated layout has no editText, since every step below needs it.
        val field = requireNotNull(editText)

        ViewColorHelper().setCursorColor(
            field,
            ResourceProvider.requireInstance().getColor(R.color.btb_primary),
            ContextCompat.getColor(context, R.color.btb_overlay),
        )

        topText?.text = if (required) "$title*" else title
        setTextWithTag(field, editTextValue)
        field.hint = editTextPlaceholder
        field.setSelectAllOnFocus(true)

        // Decimal fields accept signed decimal numbers; all other fields take text with sentence
        // capitalisation.
        field.setInputType(if (decimal) InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER else InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT)
        editTextExtra.visibility = View.GONE


        // The last field shows a Done action; earlier fields move focus to the next one.
        field.setImeOptions(if (imeDone) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT)
        editTextExtra.setTextColor(ResourceProvider.requireInstance().getColor(R.color.btb_primary))

        if (selectOnFocus) {
            field.setOnFocusChangeListener { _, hasFocus ->
                llContainer?.isSelected = hasFocus
            }
        }

        if (formatAsAmount) addWatcher(formatAmountMask)

        if (required) addWatcher(revalidateWatcher)

        this.required = required
        this.title = title
        this.code = code
    }

    val isRequired get() = required


    fun addWatcher(watcher: TextWatcher) {
        watchers += watcher
        editText?.addTextChangedListener(watcher)
    }

    fun removeWatcher(watcher: TextWatcher) {
        watchers -= watcher
        editText?.removeTextChangedListener(watcher)
    }

    fun setEmailInputType() {
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    fun setFocusListener(listener: OnFocusChangeListener?) {
        editText?.onFocusChangeListener = listener
    }

    fun setError(isError: Boolean) {
        llContainer?.setActivatedState(isError)
    }

    fun clearError() {
        setError(false)
    }

    fun setValidable(validable: Validatable) {
        this.validable = validable
    }

    // Returns the field text joined to the view's tag as "prefix_text", or the plain text if there is no prefix
    fun withPrefix(fieldText: String): String {
        // Blank input is returned as is; fieldText is used only for this check, and the text that
        // gets joined is read back from the view. For example, tag "AB" and text "12" give
        // "AB_12".
        if (fieldText.isBlank()) return fieldText

        val str = editText?.text?.toString() ?: valueView?.text?.toString() ?: ""
        val edt = editText ?: valueView

        return if (edt == null || str.isBlank()) ""
        else {
            val tag = edt.getTag() as? CharSequence
            if (tag == null || tag.isBlank()) str else "$tag" + "_" + str
        }
    }

    fun setPrefix(value: String) {
        (editText ?: valueView)?.setTag(value)
    }

    /**
     * A field that is not required is always valid. A custom validator is first given the current
     * valueCode if it is Updatable, and its result is used; without one, any non-blank valueCode
     * passes.
     */
    override fun isValid() = if (!required) true
    else if (validable != NullValidator) {
        (validable as? Updatable)?.update(valueCode, false)
        validable.validate()
    } else !valueCode.isBlank()


    override fun validate(): Boolean {
        if (!required) return true

        val isValid = isValid()
        val hasError = !isValid
        // The state is written only when it changes; a null container makes the write a no-op.
        if (llContainer?.isActivated != hasError || llContainer == null) {
            llContainer?.isActivated = hasError
        }
        return isValid
    }


    fun setRequired(required: Boolean) {
        this.required = required
        topText?.text = if (required) "$title *" else title
        if (required) addWatcher(revalidateWatcher)
        else removeWatcher(revalidateWatcher)
    }

    fun setValue(param: CharSequence?) {
        setTextWithTag(editText ?: valueView, param)
    }

    fun setValueWithoutNotify(value: String?) {
        // The check compares against valueCode, so a value equal to the current prefixed text
        // changes nothing.
        if (value == valueCode) return
        runWithoutWatchers { setValue(value) }
    }

    fun setLimitation(limit: Int) {
        // A limit of zero or less replaces the filter array with an empty one, which removes every
        // input filter, not only a length filter.
        editText?.filters = if (limit > 0) arrayOf(InputFilter.LengthFilter(limit)) else arrayOf()
    }

    fun setTextWithTag(tv: TextView?, param: CharSequence?) {
        tv?.text = param ?: ""
        // A plain String gives a null tag, so setting such a value drops any earlier prefix.
        tv?.tag = (param as? TaggedText)?.tag()
    }

    override fun setTitleDescription(value: String) {
        super.setTitleDescription(value)
        // Gives the input its own description, for example "editAmount" for the value "Amount".
        editText?.contentDescription = "edit$value"
        topText?.contentDescription = value
    }

    fun setOnRightClick(action: OnClickListener) {
        clArrow?.visibility = View.VISIBLE
        clArrow?.setOnClickListener(action)
        clArrow?.contentDescription = context.getString(R.string.search_named_field, title)
    }

    // Detaches all registered watchers while running block, then attaches them again
    private fun runWithoutWatchers(block: () -> Unit) {
        // Only watchers in the set are detached; listeners attached to editText in other ways keep
        // firing.
        watchers.forEach {
            editText?.removeTextChangedListener(it)
        }
        block()
        watchers.forEach {
            editText?.addTextChangedListener(it)
        }
    }

    /**
     * Keeps [s] a well-formed amount while it is typed: digits with one decimal separator (the
     * first "." or "," typed, shown as "."), at most two decimals, and a leading "-" kept.
     */
    private fun formatAsAmount(input: EditText, s: Editable) {
        val text = s.toString()
        val negative = text.startsWith("-")
        val integer = StringBuilder()
        val decimals = StringBuilder()
        var separatorSeen = false
        // For example, "-12,345" gives "-12.34", and "1.2.3" gives "1.23", because later
        // separators are skipped and digits after the second decimal are dropped.
        for (c in text) {
            when {
                c.isDigit() && !separatorSeen -> integer.append(c)
                c.isDigit() && decimals.length < 2 -> decimals.append(c)
                (c == '.' || c == ',') && !separatorSeen -> separatorSeen = true
            }
        }
        val formatted = buildString {
            if (negative) append('-')
            append(integer)
            if (separatorSeen) append('.').append(decimals)
        }
        if (formatted != text) {
            // replace fires afterTextChanged again, which is why the caller runs this with
            // watchers detached; the cursor is then moved to the end.
            s.replace(0, s.length, formatted)
            input.setSelection(formatted.length.coerceAtMost(input.length()))
        }
    }
}
