package unnamed

/**
 * An editable text field (EditableField): its label, text and input type, and the error state
 * (dirty) that validate() sets while the text is invalid.
 */
interface ClearableInputType : Resettable, ErrorState {
    val name: String
    var value: String
    var inputType: InputType
}
