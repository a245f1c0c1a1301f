package unnamed

/**
 * Something a list row or field asks its view model to do (toggle, check, change a setting...);
 * the view model's execute tells them apart by type.
 */
interface Command
