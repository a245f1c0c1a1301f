package unnamed

/**
 * An editable text row, shown by EditableHolder: its [name] and the [value] typed in it (a
 * document's EditableField, which takes raw amounts where other fields take formatted text; a
 * form's InputField, e.g. the user profile's names; an editable ConfigurableField, e.g. the
 * company settings' name and address).
 */
interface ComponentMarker : FormField {
    val name: CharSequence
    val value: String
}
