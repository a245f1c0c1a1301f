package unnamed

/**
 * Reads the value a form field contributes to a request. The form components declare their value
 * through different interfaces (a value holder, a checkbox, a number or text value, a selection),
 * and this picks the one the field has. Fields that carry no value give null.
 */
open class ParamsProvider {

    open fun valueOf(field: FormField): Any? = when (field) {
        // a customer or supplier row sends the party's id, not the name it shows
        is PartyLookupField -> field.id.toString()
        // A credit note's original invoices send the invoices, not the numbers shown
        is OriginalInvoiceNumbersField -> field.invoices
        is ValueHolder -> field.getValue()
        // a drop-down is checkable too (its row), but what it sends is its selection
        is SelectField -> field.value
        is CheckboxFieldValue -> field.isChecked
        is Checkable2 -> field.isChecked
        is Checkable -> field.isChecked
        // a picked option sends its own value (a unit's code), not the text the row shows
        is SingleValueComponent -> (field.selectedValue as? NumberField)?.value ?: (field as? NumberField)?.value
        is NumberField -> field.value
        is IValueField -> field.value
        // a picture row (the company's logo, its stamp) sends its picture
        is AvatarAware -> field.avatar
        else -> null
    }

    /** Whether [field] takes part in a request at all: it must have a key to send its value under. */
    open fun keyOf(field: FormField): String? = (field as? EnabledItem)?.key ?: (field as? SelectField)?.key
}
