package unnamed

/**
 * A read-only settings row: [name] with the current [value] on its end side, opened by a tap.
 * update takes a new value (any CharSequence) or the icon drawn at the end (an Image2 or an icon
 * source such as the arrow); subscribers redraw when notify is true.
 */
class ValueRowField(
    override val key: String,
    override val name: CharSequence,
    value: CharSequence,
) : DocumentSource, EnabledItem, Updatable, SpacedField, Subscribable by SubscriptionFactory.create() {

    override var value: String = value.toString()
        private set

    /** The end icon, null until one is set. */
    var endIcon: Any? = null
        private set

    /** The spacing its row is inset by on both sides (a dimension resource), 0 for none. */
    var spacing: Int = 0
        private set

    override fun update(update: Any?, animate: Boolean) {
        when (update) {
            null -> return
            is CharSequence -> value = update.toString()
            else -> endIcon = update
        }
        if (animate) notifyChanged()
    }

    override fun setSpacing(spacing: Int) {
        this.spacing = spacing
    }

    override fun toString(): String = value
}
