package unnamed

/** An entry of a data-bound spinner (BindingAdapterKt's setData): its text, and whether it is the selected one. */
class SpinnerItem(val text: String, val isSelected: Boolean = false) {
    override fun toString(): String = text
}
