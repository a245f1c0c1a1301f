package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the document screens' tests share: a routed screen opened as the app opens it, and its views. */
internal object DocumentScreens {

    /** Opens [routing]'s screen in the app's NavigationActivity, as the lists and menus navigate to it. */
    fun open(routing: android.os.Parcelable): NavigationActivity = openController(routing).get()

    /** The same, with its controller: a test destroys a screen the app finished, as the system does (its scope closes). */
    fun openController(routing: android.os.Parcelable): org.robolectric.android.controller.ActivityController<NavigationActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
            .putExtra("bundle:parcelize:arguments", routing)
        return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup()
    }

    /** The screen the app started last (a NavigationActivity: the router opens each routed screen in one), opened. */
    fun opened(from: android.app.Activity): NavigationActivity {
        val intent = waitFor("the next screen", { from.window.decorView }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
    }

    /** Taps the view showing [text] (or its nearest parent that takes taps) once it shows on [screen]. */
    fun tap(screen: android.app.Activity, text: String) =
        waitFor(text, { screen.window.decorView }) { tappable(screen.window.decorView, text) }.performClick()

    /** Lays out [root] on a phone-sized screen (the lists bind their rows then), idling the main looper, until [probe] answers. */
    fun <T : Any> waitFor(what: String, root: () -> View, probe: () -> T?): T {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            looper.idleFor(Duration.ofMillis(50))
            root().run {
                // every view measured again: a list's rows changed inside a pager's page may leave no trace up to the root
                forceLayoutAll(this)
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; shown: " + texts(root()))
    }

    fun <T : Any> waitFor(what: String, screen: NavigationActivity, probe: () -> T?): T =
        waitFor(what, { screen.window.decorView }, probe)

    private fun forceLayoutAll(view: View) {
        view.forceLayout()
        if (view is ViewGroup) for (i in 0 until view.childCount) forceLayoutAll(view.getChildAt(i))
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The views [ids] inside [row], as laid out: no two overlap. */
    fun apart(row: View, vararg ids: Int) {
        val at = ids.map { row.findViewById<View>(it).let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } } }
        for (i in at.indices) for (j in i + 1 until at.size) org.junit.Assert.assertFalse("${at[i]} ${at[j]}", android.graphics.Rect.intersects(at[i], at[j]))
    }

    /** The shown view with the text [text] that takes a tap (it or the nearest parent with a click listener, or clickable). */
    fun tappable(root: View, text: String): View? {
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View = find(root) ?: return null
        // a tab of a TabLayout takes taps through performClick, with no listener
        while (!view.hasOnClickListeners() && !view.isClickable) view = view.parent as? View ?: return null
        return view
    }

    /** The edit field of the shown form row whose name is [name] (the field beside its label, as EditableHolder draws it). */
    fun fieldOf(root: View, name: String): android.widget.EditText? {
        fun find(view: View): View? = when {
            view is TextView && view !is android.widget.EditText && view.isShown && view.text.toString() == name -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val row = find(root)?.parent as? ViewGroup ?: return null
        return (0 until row.childCount).map { row.getChildAt(it) }.firstOrNull { it is android.widget.EditText } as? android.widget.EditText
    }

    /** Taps the view showing [text] in the window on top that has one (a popup's or sheet's option, over the screen). */
    fun tapOnTop(screen: NavigationActivity, text: String) = waitFor(text, screen) {
        android.view.WindowManagerGlobal.getInstance().windowViews.asReversed().firstNotNullOfOrNull { if (it.isShown) tappable(it, text) else null }
    }.performClick()

    /** Picks [option] in the drop-down row [name] of a form (DropDownHolder: its value opens the options). */
    fun choose(screen: NavigationActivity, name: String, option: String) {
        // the row on screen now: the list rebinds a row whose data changed in a view of its own, and
        // the one it leaves is taken for another row
        fun value(): View? {
            fun find(view: View): View? = when {
                view is TextView && view.id == com.dradenix.billtobox.R.id.txtFieldName && view.isShown && view.text.toString() == name ->
                    (view.parent as View).findViewById<View>(com.dradenix.billtobox.R.id.txtFieldValue)
                        .takeIf { value -> rowOf(value)?.let { it.second >= 0 } ?: true }
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            return find(screen.window.decorView)
        }
        waitFor(name, screen) { value() }
        // options that come with a later answer: the list is opened once the row has them, as a user waits for the form
        waitFor("the options of $name", screen) {
            value()?.let { value ->
                val (list, row) = rowOf(value) ?: return@let true
                (((list.adapter as? ItemListAdapter2<*>)?.getItems()?.getOrNull(row) as? VatOptionsText)?.options?.isNotEmpty() ?: true).takeIf { it }
            }
        }
        // a tap before the row's data has loaded opens nothing: tapped again, as a user does, until the options show
        var taps = 0
        waitFor(option, screen) {
            android.view.WindowManagerGlobal.getInstance().windowViews.asReversed().firstNotNullOfOrNull { if (it.isShown) tappable(it, option) else null }
                ?: null.also { if (taps++ % 30 == 0) value()?.performClick() }
        }.performClick()
    }

    /** The list holding [view] and the position of its row there (-1 for a row leaving it); null outside a list. */
    private fun rowOf(view: View): Pair<androidx.recyclerview.widget.RecyclerView, Int>? =
        generateSequence(view.parent) { it.parent }.filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull()
            ?.let { list -> list to (list.findContainingViewHolder(view)?.bindingAdapterPosition ?: -1) }

    /** Waits until the comments' tab of [screen] has loaded (its comments, their settings), as a user waits before typing. */
    fun awaitComments(screen: NavigationActivity) {
        fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val model = waitFor("the comments' tab", screen) { fragments(screen.supportFragmentManager).filterIsInstance<CommentsFragment>().firstOrNull() }.getViewModel()
        waitFor("the comments loaded", screen) { model.comments.getValue()?.takeIf { model.moreSettingsVisible.getValue() != null } }
    }

    /** Taps the button [label] of the dialog in front. */
    fun answer(screen: NavigationActivity, label: String) {
        val dialog = waitFor("a dialog", screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        waitFor("its $label button", { dialog.window!!.decorView }) { tappable(dialog.window!!.decorView, label) }.performClick()
    }
}
