package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.v2.presentation.feature.splash.SplashActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /**
     * The user at the bank, in the device's browser: [link] (the page's approve or pay link) sends
     * the browser back to the app's deep link, which the system opens in the app's launcher screen
     * (SplashActivity, by its intent filter); returns the screen the app goes on to.
     */
    fun backFromTheBank(link: String): Intent {
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        var at = link
        while (at.startsWith("http")) {
            val location = browser.newCall(Request.Builder().url(at).build()).execute().use { it.header("Location") }!!
            at = at.toHttpUrl().resolve(location)?.toString() ?: location
        }
        return openDeepLink(at)
    }

    /** The system opens the app's deep link [link] (from a browser or another app) in the app's launcher screen; returns the screen the app goes on to. */
    fun openDeepLink(link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        check(app.packageManager.resolveActivity(deepLink, 0)?.activityInfo?.name == SplashActivity::class.java.name) { "no screen takes $link" }
        Robolectric.buildActivity(SplashActivity::class.java, deepLink).setup()
        return started(TabNavigationActivity::class.java.name)
    }

    /** The brand the user picked at the start, as the brand selection stores it (the start check, after a deep link, asks for it). */
    suspend fun chooseBrand() = GlobalContext.get().get<BrandRepo>().let { it.storeSelectedCommunity(it.fetchAll().first()) }

    /** The next screen the app starts, of class [name] and [which] (those before it are passed over). */
    fun started(name: String, which: (Intent) -> Boolean = { true }): Intent {
        var intent: Intent? = null
        AccountScreens.waitUntil("the screen $name") {
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == name && which(it) }
            intent != null
        }
        return intent!!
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
