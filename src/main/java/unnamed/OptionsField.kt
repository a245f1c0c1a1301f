package unnamed

/**
 * A settings row whose value is one of [options] (each a CharSequence label; its NumberField
 * value is the stored code). toString is the label of the chosen option, "" when none matches.
 * update takes the chosen option, its code, or a pair (new options, chosen code).
 */
class OptionsField(
    override val key: String,
    override val name: String,
    options: List<CharSequence>,
    initValue: String,
    /** Whether the row shows as active (highlighted) before the user picks anything. */
    val isActive: Boolean,
) : SelectField, VatOptionsText, EnabledItem, Updatable, SpacedField, Subscribable by SubscriptionFactory.create() {

    override var options: List<CharSequence> = options
        private set

    override var selectedIndex: Int = indexOf(initValue)

    /** The code of the chosen option, "" when none is chosen. */
    override val value: String
        get() = options.getOrNull(selectedIndex)?.let(::codeOf).orEmpty()

    var spacing: Int = 0
        private set

    private fun codeOf(option: CharSequence): String = (option as? NumberField)?.value ?: option.toString()

    private fun indexOf(code: String?): Int = options.indexOfFirst { codeOf(it) == code }

    override fun update(update: Any?, animate: Boolean) {
        when (update) {
            null -> return
            is Pair<*, *> -> {
                options = (update.first as? List<*>)?.filterIsInstance<CharSequence>() ?: options
                selectedIndex = indexOf(update.second?.toString())
            }
            is CharSequence -> {
                // An option of the list is taken as it is; any other text is read as a code.
                val index = options.indexOf(update)
                selectedIndex = if (index >= 0) index else indexOf(codeOf(update))
            }
            else -> return
        }
        if (animate) notifyChanged()
    }

    override fun setSpacing(spacing: Int) {
        this.spacing = spacing
    }

    override fun toString(): String = options.getOrNull(selectedIndex)?.toString().orEmpty()
}
