package unnamed

/** Holds a value: a field's or holder's current one (a chart's data, a selected item, ...). */
interface ValueHolder {
    fun getValue(): Any?
}
