package unnamed

/**
 * A list row that can be greyed out while an action on it runs.
 */
interface EnableableView {
    var isEnabled: Boolean
}
