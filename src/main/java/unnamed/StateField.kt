package unnamed

import com.dradenix.billtobox.customViews.EditTextField

/**
 * The state/province field of the add and edit customer/supplier forms: the text typed in its
 * [EditTextField], together with the country it belongs to. Lookups fill the value
 * ([update] with a text), a country change replaces the country ([update] with a transform).
 */
interface StateField : NumberField, Validatable {

    /** The country code and the state text the field shows. */
    data class State(val countryCode: String = "", val value: String = "")

    val state: State

    /** Shows [value] in the field, keeping the country. */
    fun update(value: String)

    /** Replaces the state with [transform]'s result and shows its value. */
    fun update(transform: (State) -> State)
}

/** Creates the [StateField] over the form's state [EditTextField]. */
object StateFieldFactory {

    fun create(field: EditTextField): StateField = EditTextStateField(field)

    private class EditTextStateField(private val editText: EditTextField) : StateField {

        private var countryCode: String = ""

        override val state: StateField.State
            get() = StateField.State(countryCode, editText.valueCode)

        override val value: String
            get() = editText.valueCode

        override fun update(value: String) {
            editText.setValue(value)
        }

        override fun update(transform: (StateField.State) -> StateField.State) {
            val current = state
            val next = transform(current)
            countryCode = next.countryCode
            if (next.value != current.value) editText.setValue(next.value)
        }

        override fun validate(): Boolean = editText.validate()
    }
}
