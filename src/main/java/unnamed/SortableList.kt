package unnamed

/** A list of form fields (rows may be put in and taken out) that knows how to sort itself. */
interface SortableList : MutableList<FormField>, Sortable
