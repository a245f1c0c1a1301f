package unnamed

/** A multiple-selection field: its name and its option list (with the selected items). */
interface MultiOptionsField : FormField {
    fun getName(): String
    fun currentOptions(): OptionList
}
