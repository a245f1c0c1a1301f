package unnamed

/**
 * A form field whose value is picked from a list of options (a drop-down): its key, the label it
 * shows, the index picked and the value of that pick. [DropDownField2] implements it.
 */
interface SelectField : FormField {
    val key: String
    val name: String
    val value: String
    var selectedIndex: Int
}
