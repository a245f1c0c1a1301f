package unnamed

/** A form component that takes updates; [update] with one argument is not animated. */
interface AmountField : Updatable {
    fun update(value: Any?) = update(value, false)
}
