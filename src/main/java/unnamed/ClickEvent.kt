package unnamed

/**
 * Something the user did on a list item or a button, passed from a holder or an adapter to the
 * screen that handles it.
 */
interface ClickEvent
