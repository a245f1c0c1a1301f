package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import org.koin.java.KoinJavaComponent

/**
 * The action menu of a screen (its floating action menu, or the actions row of a details page):
 * one button per [FabAction] inside [root], labelled and drawn as the app's [ValueHandler] names
 * the action; a tap tells the listener set with [setOnActionSelected]. No actions hides the menu.
 */
class EntityListAdapter(private val root: View) {
    private var listener: (FabAction) -> Unit = {}
    private var items: List<FabAction> = emptyList()
    private val container: ViewGroup? = root as? ViewGroup
    private var emptyState: EmptyStateView = NoOpEmptyState()
    private var fabState: FabState = DefaultFabState()

    // True while a list's bulk selection bar takes the bottom of the screen: the menu steps aside.
    private var expanded = false

    /** A bulk selection bar opened over the screen: the menu hides while it shows. */
    fun expand() {
        expanded = true
        render()
    }

    /** The bulk selection bar closed: the menu shows again as its actions say. */
    fun collapse() {
        expanded = false
        render()
    }

    /** Decides when the menu shows; by default while it has actions. */
    fun setFabState(state: FabState) {
        fabState = state
        render()
    }

    /** What shows while the menu has no action; told again after each [setItems]. */
    fun setEmptyStateView(view: EmptyStateView) {
        emptyState = view
        view.onEmptyChanged(items.isEmpty())
    }

    fun setOnActionSelected(listener: (FabAction) -> Unit) {
        this.listener = listener
    }

    /** The actions shown now, in their order. */
    fun getItems(): List<FabAction> = items

    /** Shows [actions] in that order, replacing the earlier ones. */
    fun setItems(actions: List<FabAction>) {
        items = actions.toList()
        render()
    }

    private fun render() {
        val group = container ?: return
        group.removeAllViews()
        val resources = KoinJavaComponent.get<ValueHandler>(ValueHandler::class.java)
        val list = LinearLayout(group.context).apply {
            orientation = LinearLayout.VERTICAL
        }
        items.forEach { action ->
            val summary = resources.resolve(action)
            list.addView(MaterialButton(group.context).apply {
                text = summary.label
                contentDescription = summary.label
                if (summary.iconRes != 0) setIconResource(summary.iconRes)
                // The disabled pay action shows, but does nothing.
                isEnabled = action != FabAction.PayDisabled
                setOnClickListener { listener(action) }
            })
        }
        group.addView(list)
        root.visibility = if (!expanded && fabState.isShown(items)) View.VISIBLE else View.GONE
        emptyState.onEmptyChanged(items.isEmpty())
    }

    /** When the menu shows, given its actions. */
    fun interface FabState {
        fun isShown(actions: List<FabAction>): Boolean
    }

    /** A view shown instead of a menu without actions. */
    fun interface EmptyStateView {
        fun onEmptyChanged(empty: Boolean)
    }
}

/** No empty state: a menu without actions just hides. */
class NoOpEmptyState : EntityListAdapter.EmptyStateView {
    override fun onEmptyChanged(empty: Boolean) = Unit
}

/** The menu shows while it has at least one action. */
class DefaultFabState : EntityListAdapter.FabState {
    override fun isShown(actions: List<FabAction>): Boolean = actions.isNotEmpty()
}
