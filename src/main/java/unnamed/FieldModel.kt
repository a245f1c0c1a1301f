package unnamed

/**
 * A form field that may be edited: besides the read-only parts, its hint, whether it takes input
 * at all, a decimal number or an amount (formatted while typed), and whether it is the form's last
 * field (the keyboard then offers Done rather than Next).
 */
class FieldModel(
    override val title: String = "",
    value: String? = null,
    isVisible: Boolean = true,
    val placeholder: String = "",
    val isEditable: Boolean = true,
    val isDecimal: Boolean = false,
    val isLastField: Boolean = false,
    val isAmount: Boolean = false,
) : ReadOnlyFieldModel(title, value, isVisible)
