package unnamed

/** An item that offers actions, in the order the action menu lists them. */
interface HasActions {
    val actions: List<FabAction>
}
