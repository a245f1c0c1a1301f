package unnamed

/**
 * Builds the form fields of the settings, details and payment screens. Implemented by
 * [FieldFactoryImpl]; its members are the ones that class overrides.
 */
interface FieldFactory {
    fun createFieldForValues(field: String, value: List<String>, required: Boolean, mask: Boolean, placeholder: String): FormField
    fun createHiddenField(field: String, value: CharSequence, key: String): FormField
    fun createTextInput(field: String, value: CharSequence, key: String): FormField
    fun createLink(field: String, key: String): FormField
    fun createButton(key: String): FormField
    fun createSwitch(field: String, value: String, key: String, checked: Boolean): FormField
    fun createChoices(field: String, values: List<String>, key: String): FormField
    fun createDropdown(field: String, initValue: String, selectableItems: List<CharSequence>, key: String, required: Boolean): FormField
    fun createLabel(label: String, key: String): FormField
    fun createSpacer(): FormField
    fun createSeparator(): FormField
    fun createDate(field: String, value: CharSequence, key: String): FormField
    fun createStaticText(text: String): FormField

    /** A multi-line text input; [key] is empty for an area that is not looked up by key. */
    fun createTextArea(field: String, value: String, required: Boolean, placeholder: String, key: String = ""): FormField
    fun createEmpty(): FormField
    fun createMultiSelect(field: String, values: List<String>, selectableItems: List<CharSequence>): FormField
    fun createReadOnlyList(field: String, value: List<CharSequence>): FormField
    fun createComboBox(field: String, value: String, selectableItems: List<CharSequence>, key: String): FormField

    /** A labelled value shown read-only (document center details). */
    fun createField(field: String, value: CharSequence, required: Boolean = false): FormField

    /** A one-line text input read back by [key] when the form is saved (document center details). */
    fun createEditableField(field: String, value: CharSequence, key: String, required: Boolean): FormField
}
