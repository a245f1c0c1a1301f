package unnamed

/**
 * A form component that takes updates (Updatable is the same interface, as its Java callers name
 * it); [update] with one argument is not animated.
 */
interface AmountField {
    fun update(value: Any?, animate: Boolean)

    fun update(value: Any?) = update(value, false)
}
