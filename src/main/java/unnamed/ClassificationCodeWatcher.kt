package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.dradenix.billtobox.customViews.EditTextField

/**
 * Watches an invoice line's classification code field. It stands for the current code: its text
 * is the classification identifier, and [getType] the classification type once a code was picked
 * (a NumberField code such as CharSequenceFactory.createLabelled gives; typed text has none).
 * Typing reports the text to [onChange] so the screen can look codes up.
 */
class ClassificationCodeWatcher(
    private val field: EditTextField,
    private val onChange: (field: CharSequence, itemCode: String) -> Unit,
) : TextWatcher, CharSequence {

    private var code: CharSequence = ""

    /**
     * Shows [code] in the field. With [silent] the field's watchers (this one included) are not
     * told, so setting a saved code does not start a lookup.
     */
    fun setCode(code: CharSequence, silent: Boolean) {
        this.code = code
        if (silent) field.setValueWithoutNotify(code.toString()) else field.setValue(code)
    }

    /** The classification type of the picked code; null for typed text. */
    fun getType(): CharSequence? = (code as? NumberField)?.value

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        // Editing the text drops the picked code's type unless the text is still that code.
        if (text != code.toString()) code = text
        onChange(this, text)
    }

    override val length: Int get() = toString().length

    override fun get(index: Int): Char = toString()[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = toString().subSequence(startIndex, endIndex)

    override fun toString(): String = code.toString()
}
