package unnamed

/**
 * How to build a drop-down field: its title, the value shown (and the code it stands for), the
 * names and codes to pick from (index-aligned), and whether a value can be picked at all.
 */
class FieldSpec(
    val title: String,
    val value: String,
    val valueCode: String = value,
    val values: MutableList<String> = mutableListOf(),
    val codes: MutableList<String> = mutableListOf(),
    val isEditable: Boolean = true,
)
