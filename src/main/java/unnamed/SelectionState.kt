package unnamed

/** Marks a field or list that holds the user's current selection of several items. */
interface SelectionState
