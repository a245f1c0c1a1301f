package unnamed

/**
 * Shows a screen's action menu while it has actions and has not been hidden, e.g. while the bulk
 * selection bar takes its place. [show] and [hide] apply the change to the menu at once.
 */
class FabMenuVisibilityListener : EntityListAdapter.FabState {
    private var visible = true

    override fun isShown(actions: List<FabAction>): Boolean = visible && actions.isNotEmpty()

    fun show(menu: EntityListAdapter) {
        visible = true
        menu.setFabState(this)
    }

    fun hide(menu: EntityListAdapter) {
        visible = false
        menu.setFabState(this)
    }
}
