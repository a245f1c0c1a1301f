package unnamed

/**
 * A field built by a field factory for a form or details list. It shows a name (label); what else
 * it can do comes from the other interfaces it implements.
 */
interface FieldBuilder : FormField {
    val name: CharSequence
}
