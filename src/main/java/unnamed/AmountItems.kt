package unnamed

// The items of the amounts editor (EditAmountsFieldFactory's fields) as its holders read them.

/** A picked option (a unit, a VAT rate) that hands on its value. */
interface HasObjValue {
    val objValue: CharSequence
}

/** A value made of several picked options. */
interface HasObjValues {
    val items: List<CharSequence>
}

/** An invoice line's delivery note number and the supplier's item number. */
interface DeliveryInfo {
    val deliveryNoteNumber: CharSequence
    val itemNumber: CharSequence
}

/** A total of the amounts editor: [name], [value] and its [currency]; a required one shows bold. */
interface InvoiceTotalItem : FormField {
    val isRequired: Boolean
    val name: String
    val value: String
    val currency: CharSequence
}

/** A row that is shown ([visible]) and edited ([enabled]) only while its flags are on. */
interface ToggleRow {
    val visible: Boolean get() = true
    val enabled: Boolean get() = true
}
