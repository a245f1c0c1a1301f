package unnamed

// The small item interfaces of FieldFactoryImpl's fields: each names one property a field shows
// or takes over from another item in update.

/** A field showing two values (createFieldForValues with two or more values). */
interface MultiValueItem : FormField {
    fun getValue(): String
    fun getSecondValue(): String
}

/** An item with a display name. */
interface NamedValue {
    fun getName(): String
}

/** A separator's colour, as a colour resource id. */
interface ColorItem {
    val color: Int
}

/** A separator's height, as a dimension resource id. */
interface SizeItem {
    val size: Int
}
