package unnamed

/**
 * A drop-down field's option texts (with the current selection) and the error state that
 * validate() sets while the selection is invalid.
 */
interface VatOptionsText : ValidityState {
    val options: List<CharSequence>
    var isDirty: Boolean
}
