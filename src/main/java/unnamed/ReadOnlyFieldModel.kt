package unnamed

/** What a read-only form field shows: its title and value (null shows as empty), and whether it is shown. */
open class ReadOnlyFieldModel(
    open val title: String? = null,
    val value: String? = null,
    val isVisible: Boolean = true,
)
