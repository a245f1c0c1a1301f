package unnamed

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dradenix.billtobox.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A screen's floating action menu, built inside [root] (the screen's fab menu container, a
 * ViewGroup). One action shows as a single labelled button; several are listed above a main
 * button that opens and closes the list. No action hides the menu. Labels and icons are the
 * actions' names from the app's resources (ValueHandler.resolve).
 */
class EntityListAdapter(private val root: View) : KoinComponent {

    private val appResources: ValueHandler by inject()

    private var actions: List<FabAction> = emptyList()
    private var onActionClick: (FabAction) -> Unit = {}
    private var expanded = false
    private var hidden = false

    private val context = root.context
    private val margin = context.resources.getDimensionPixelSize(R.dimen.size_16)

    private val menu = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.END
    }
    private val actionList = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.END
        visibility = View.GONE
    }
    private val mainButton = FloatingActionButton(context).apply {
        setImageResource(R.drawable.baseline_add_24)
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.btb_primary))
        setOnClickListener { setExpanded(!expanded) }
    }

    init {
        menu.addView(actionList, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        menu.addView(mainButton, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = margin / 2 })
        (root as ViewGroup).addView(menu, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.END
        ).apply { setMargins(margin, margin, margin, margin) })
        render()
    }

    /** [listener] gets the action whose button was tapped; the list closes first. */
    fun setOnActionClick(listener: (FabAction) -> Unit) {
        onActionClick = listener
    }

    /** Shows [items], in this order, as the menu's actions. */
    fun setItems(items: List<FabAction>) {
        actions = items.toList()
        expanded = false
        render()
    }

    /** Shows the menu again after [hide], when it has actions. */
    fun show() {
        hidden = false
        render()
    }

    /** Hides the whole menu (for example while a list scrolls). */
    fun hide() {
        hidden = true
        render()
    }

    private fun setExpanded(value: Boolean) {
        expanded = value
        actionList.visibility = if (expanded) View.VISIBLE else View.GONE
        mainButton.setImageResource(
            if (expanded) R.drawable.ic_baseline_close_24 else R.drawable.baseline_add_24
        )
    }

    private fun render() {
        actionList.removeAllViews()
        menu.visibility = if (hidden || actions.isEmpty()) View.GONE else View.VISIBLE
        actions.forEach { action ->
            actionList.addView(createButton(action), LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = margin / 2 })
        }
        // A single action needs no main button: its own button is shown at once.
        val single = actions.size == 1
        mainButton.visibility = if (single) View.GONE else View.VISIBLE
        setExpanded(single)
    }

    private fun createButton(action: FabAction): View {
        val summary = appResources.resolve(action)
        return ExtendedFloatingActionButton(context).apply {
            text = summary.label
            if (summary.iconRes != 0) setIconResource(summary.iconRes)
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.btb_primary))
            setOnClickListener {
                if (actions.size > 1) setExpanded(false)
                onActionClick(action)
            }
        }
    }
}
