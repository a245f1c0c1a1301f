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

    /** A multi-line text input; [key] is empty for an area that is not looked up by key (see the extension without key). */
    fun createTextArea(field: String, value: String, required: Boolean, placeholder: String, key: String): FormField
    fun createEmpty(): FormField
    fun createMultiSelect(field: String, values: List<String>, selectableItems: List<CharSequence>): FormField
    fun createReadOnlyList(field: String, value: List<CharSequence>): FormField
    fun createComboBox(field: String, value: String, selectableItems: List<CharSequence>, key: String): FormField

    /** A labelled value shown read-only (document center details). */
    fun createField(field: String, value: CharSequence, required: Boolean): FormField

    /** A one-line text input read back by [key] when the form is saved (document center details). */
    fun createEditableField(field: String, value: CharSequence, key: String, required: Boolean): FormField

    // The rows of the document-details and company-settings forms ([ConfigurableField]s, set up
    // further through FieldModifiers).

    /** A text input [label] holding [value] (empty when null); a [required] one must be filled. */
    fun createField(label: String, value: CharSequence?, key: String, required: Boolean): ConfigurableField

    /** A text input without label or value, set up by the caller (label, size, layout). */
    fun createField(key: String): ConfigurableField

    /** A row showing [value] under [label]; [hint] is shown while the value is empty. */
    fun displayField(label: String, value: CharSequence?, required: Boolean, hint: CharSequence?, key: String): ConfigurableField

    /** A row whose value is picked on another screen (a customer, supplier...). */
    fun createLookup(label: String, value: CharSequence?, key: String): ConfigurableField

    /** A row whose value is picked among options given later. */
    fun selectField(label: String, value: CharSequence?, key: String, required: Boolean): ConfigurableField

    /** A tappable text row [label] that reports [key]. */
    fun createAction(label: String, key: String): ConfigurableField

    /** An on/off switch [label], off at start. */
    fun createToggle(label: String, key: String): ConfigurableField

    /** A section title [label]. */
    fun createTitle(label: String, key: String): ConfigurableField

    /** A row whose one value is picked among options given later (a unit, a VAT rate). */
    fun createSelectField(label: String, value: CharSequence?, key: String): ConfigurableField

    /** A row whose values are picked among options given later (the VAT rates of a product). */
    fun createMultiSelectField(label: String, value: CharSequence?, key: String): ConfigurableField

    /**
     * The default-argument forms the Java factories call (javac cannot see Kotlin's synthetic
     * `$default` methods, so they are written out here). Each bit of mask, counted from the first
     * argument after the factory, means that argument was left out and takes its default: null
     * for a value or hint, false for a required flag, "" for a key.
     */
    object DefaultImpls {
        /** (label, value, key, required): a text input. */
        @JvmStatic
        fun `textField$default`(factory: FieldFactory, label: String, value: CharSequence?, key: String, required: Boolean, mask: Int, marker: Any?): ConfigurableField =
            factory.createField(label, value.orDefault(mask, 2), key, required.orDefault(mask, 8))

        /** (label, value, required, hint, key): a shown value. */
        @JvmStatic
        fun `textField$default`(factory: FieldFactory, label: String, value: CharSequence?, required: Boolean, hint: CharSequence?, key: String, mask: Int, marker: Any?): ConfigurableField =
            factory.displayField(label, value.orDefault(mask, 2), required.orDefault(mask, 4), hint.orDefault(mask, 8), key)

        @JvmStatic
        fun `extendedField$default`(factory: FieldFactory, label: String, value: CharSequence?, required: Boolean, hint: CharSequence?, key: String, mask: Int, marker: Any?): ConfigurableField =
            `textField$default`(factory, label, value, required, hint, key, mask, marker)

        @JvmStatic
        fun `createTextField$default`(factory: FieldFactory, label: String, value: CharSequence?, key: String, required: Boolean, mask: Int, marker: Any?): ConfigurableField =
            `textField$default`(factory, label, value, key, required, mask, marker)

        /** (label, value, key): a date picked in a calendar; value is an ISO date. */
        @JvmStatic
        fun `dateField$default`(factory: FieldFactory, label: String, value: CharSequence?, key: String, mask: Int, marker: Any?): FormField =
            factory.createDate(label, value.orDefault(mask, 2) ?: "", key)

        /** (label, value, options, key, required): a value picked among options. */
        @JvmStatic
        fun `selectionField$default`(factory: FieldFactory, label: String, value: String?, options: List<CharSequence>, key: String, required: Boolean, mask: Int, marker: Any?): FormField =
            factory.createDropdown(label, value.orDefault(mask, 2) ?: "", options, key, required.orDefault(mask, 16))

        @JvmStatic
        fun `dropdownField$default`(factory: FieldFactory, label: String, value: String?, options: List<CharSequence>, key: String, required: Boolean, mask: Int, marker: Any?): FormField =
            `selectionField$default`(factory, label, value, options, key, required, mask, marker)

        /** (label, value, key, required): a value picked among options given later. */
        @JvmStatic
        fun `selectField$default`(factory: FieldFactory, label: String, value: CharSequence?, key: String, required: Boolean, mask: Int, marker: Any?): ConfigurableField =
            factory.selectField(label, value.orDefault(mask, 2), key, required.orDefault(mask, 8))

        /** (label, value, key): a value picked on another screen. */
        @JvmStatic
        fun `lookupField$default`(factory: FieldFactory, label: String, value: CharSequence?, key: String, mask: Int, marker: Any?): ConfigurableField =
            factory.createLookup(label, value.orDefault(mask, 2), key)

        @JvmStatic
        fun `customerSupplierField$default`(factory: FieldFactory, label: String, value: CharSequence?, key: String, mask: Int, marker: Any?): ConfigurableField =
            PartyLookupField(label, value.orDefault(mask, 2), key)

        private fun <T> T?.orDefault(mask: Int, bit: Int): T? = if (mask and bit != 0) null else this

        private fun Boolean.orDefault(mask: Int, bit: Int): Boolean = if (mask and bit != 0) false else this
    }

    /** The same default-argument forms as [DefaultImpls], under the names the settings factory uses. */
    object FieldFactoryDefaults {
        @JvmStatic
        fun createText(factory: FieldFactory, label: String, value: CharSequence?, key: String, required: Boolean, mask: Int, marker: Any?): ConfigurableField =
            DefaultImpls.`textField$default`(factory, label, value, key, required, mask, marker)

        @JvmStatic
        fun createTextField(factory: FieldFactory, label: String, value: CharSequence?, key: String, required: Boolean, mask: Int, marker: Any?): ConfigurableField =
            DefaultImpls.`textField$default`(factory, label, value, key, required, mask, marker)

        @JvmStatic
        fun createKeyed(factory: FieldFactory, label: String, value: CharSequence?, required: Boolean, hint: CharSequence?, key: String, mask: Int, marker: Any?): ConfigurableField =
            DefaultImpls.`textField$default`(factory, label, value, required, hint, key, mask, marker)

        @JvmStatic
        fun createSelect(factory: FieldFactory, label: String, value: String?, options: List<CharSequence>, key: String, required: Boolean, mask: Int, marker: Any?): FormField =
            DefaultImpls.`selectionField$default`(factory, label, value, options, key, required, mask, marker)

        /** (label, key): a section title; bit 2 leaves the key out (""). */
        @JvmStatic
        fun createHeader(factory: FieldFactory, label: String, key: String?, mask: Int, marker: Any?): ConfigurableField =
            factory.createTitle(label, if (mask and 2 != 0) "" else key.orEmpty())
    }

    /** The same default-argument forms as [DefaultImpls], under the names the purchase factory uses. */
    object defaults {
        @JvmStatic
        fun displayField(factory: FieldFactory, label: String, value: CharSequence?, required: Boolean, hint: CharSequence?, key: String, mask: Int, marker: Any?): ConfigurableField =
            DefaultImpls.`textField$default`(factory, label, value, required, hint, key, mask, marker)

        @JvmStatic
        fun inputField(factory: FieldFactory, label: String, value: CharSequence?, key: String, required: Boolean, mask: Int, marker: Any?): ConfigurableField =
            DefaultImpls.`textField$default`(factory, label, value, key, required, mask, marker)

        @JvmStatic
        fun clickableField(factory: FieldFactory, label: String, value: CharSequence?, key: String, mask: Int, marker: Any?): ConfigurableField =
            DefaultImpls.`lookupField$default`(factory, label, value, key, mask, marker)

        @JvmStatic
        fun selectField(factory: FieldFactory, label: String, value: String?, options: List<CharSequence>, key: String, required: Boolean, mask: Int, marker: Any?): FormField =
            DefaultImpls.`selectionField$default`(factory, label, value, options, key, required, mask, marker)

        @JvmStatic
        fun dateField(factory: FieldFactory, label: String, value: CharSequence?, key: String, mask: Int, marker: Any?): FormField =
            DefaultImpls.`dateField$default`(factory, label, value, key, mask, marker)
    }
}
