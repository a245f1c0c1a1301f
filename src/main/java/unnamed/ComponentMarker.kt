package unnamed

/**
 * An editable amount component of a document's details (EditableField, shown by EditableHolder):
 * it takes raw amounts, where other fields take formatted text.
 */
interface ComponentMarker : FormField
