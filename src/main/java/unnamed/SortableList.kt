package unnamed

/** A list of form fields that knows how to sort itself. */
interface SortableList : List<FormField>, Sortable
