package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** What the bank tests share: the bank accounts screen opened from the tab screen's "More" menu, and its rows' menus. */
internal object BankScreens {

    /** Opens the tab screen and, from its "More" menu, the bank accounts (BankAccountV2Fragment), until [accounts] rows show. */
    fun open(accounts: Int): TabNavigationActivity {
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        tabs.findViewById<View>(R.id.tab_more).performClick()
        AccountScreens.waitUntil("the More menu") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bankAccounts).performClick()
        AccountScreens.waitUntil("the accounts") { ibans(tabs).size == accounts }
        return tabs
    }

    /** The IBANs the account list shows. */
    fun ibans(tabs: TabNavigationActivity): List<String> =
        views(laidOut(tabs.window.decorView)).filter { it.id == R.id.txtIban && it.isShown }.map { (it as TextView).text.toString() }.toList()

    /** [root], laid out on a phone-sized screen (pagers add their pages and lists bind their rows then). */
    fun laidOut(root: View): View = root.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Taps "more" on the row of [iban] and picks [entry] of its menu. */
    fun chooseFromMore(tabs: TabNavigationActivity, iban: String, entry: String) {
        val row = views(laidOut(tabs.window.decorView)).first { it.id == R.id.txtIban && (it as TextView).text.toString() == iban }
        val card = generateSequence(row) { it.parent as? View }.first { it.findViewById<View>(R.id.btnMore) != null }
        card.findViewById<View>(R.id.btnMore).performClick()
        // the menu is a popup window over the screen
        var item: View? = null
        AccountScreens.waitUntil("the more menu") {
            item = windows().flatMap { views(it) }.firstOrNull { it is TextView && it.text.toString() == entry && it.isShown }
            item != null
        }
        generateSequence(item) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** The views of every window the app shows (activities, dialogs, popups). */
    fun windows(): Sequence<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).toList().asSequence()
    }

    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }
}
