package unnamed

/** A true/false state a data-binding row shows, read and set as a plain value. */
class ObservableFlag(initial: Boolean = false) : ObservableValue<Boolean>(initial) {

    fun get(): Boolean = value == true

    fun set(value: Boolean) {
        this.value = value
    }
}
