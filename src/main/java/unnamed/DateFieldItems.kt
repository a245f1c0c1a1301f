package unnamed

// The item interfaces of a date field (FieldFactoryImpl.DateField2): what it shows, and what
// update takes over from another item. LevelItem, MinDateItem, MaxDateItem and LabelItem are Java
// interfaces, so update reads them as properties (value.minDate).

/** A field whose value is checked, marked dirty while invalid, and can be emptied again. */
interface ValueItem2 {
    fun computeValid(): Boolean
    fun isDirty(): Boolean
    fun reset()
}

/** An item with a text value. */
interface ValueItem {
    val value: String
}

/** An item flagged as required (shown with " *"). */
interface FlagItem {
    fun isFlagged(): Boolean
}
