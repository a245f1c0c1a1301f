/*
 * Drives the country and language pickers against the Remote Config in-app defaults, and checks
 * what each pick stores in SecureLocalStorage. The test then calls the sync with the chosen code
 * to see which host it writes. Each test starts from a sync with no stored country. The private
 * helpers lay out a list, read each row's first non-empty text, and click a row by its text.
 */
package com.dradenix.billtobox.activities.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dradenix.billtobox.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigKey
import unnamed.SecureLocalStorage
import unnamed.SyncRemoteConfigFacade

/**
 * Choosing the country and the language. The lists come from Remote Config (its in-app
 * defaults, loaded by the start's sync); the chosen country switches the hosts through it.
 */
@RunWith(RobolectricTestRunner::class)
class CountryLanguageTest {

    private lateinit var storage: SecureLocalStorage
    private lateinit var sync: SyncRemoteConfigFacade

    @Before
    fun setUp() {
        // Getting the application starts it, and with it the Koin context read on the next line.
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        storage = koin.get()
        // the settings the sync writes read the app through the screen in front (the splash's place)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The sync is fetched only after a front activity exists, and before any picker is opened.
        sync = koin.get()
        // as the splash screen does at the start
        runBlocking { sync.syncSelectedCountry() }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun choosingACountrySwitchesTheHostsAndChoosingALanguageStoresIt() {
        val countries = Robolectric.buildActivity(CountrySelectorActivity::class.java).setup().get()
        // The rows keep the Remote Config order while no country is stored.
        assertEquals(listOf("Belgium", "Netherlands", "France"), rows(countries, R.id.rvCountrySelectorList))
        tapRow(countries, R.id.rvCountrySelectorList, "Netherlands")
        countries.findViewById<View>(R.id.btnConfirmButton).performClick()
        assertTrue(countries.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(countries).resultCode)
        assertEquals("NL", shadowOf(countries).resultIntent.getStringExtra("country"))
        assertEquals("NL", storage.get(ConfigKey.SelectedCountry))
        // the login screen's country case hands the choice to the Remote Config sync
        runBlocking { sync("NL") }
        // With "NL" the sync writes the Netherlands entry's host as the primary host.
        assertEquals("http://nl.localhost/", storage.get(ConfigKey.PrimaryHost))

        val languages = Robolectric.buildActivity(LanguageSelectorActivity::class.java).setup().get()
        assertEquals(listOf("English", "Nederlands", "Français"), rows(languages, R.id.rvLanguageSelectorList))
        tapRow(languages, R.id.rvLanguageSelectorList, "Nederlands")
        languages.findViewById<View>(R.id.btnConfirmButton).performClick()
        assertTrue(languages.isFinishing)
        assertEquals("nl", shadowOf(languages).resultIntent.getStringExtra("language"))
        assertEquals("nl", storage.get(ConfigKey.SelectedLanguage))
    }

    /**
     * Without a stored country the list can't be left: confirm is off, Cancel hidden, Back does
     * nothing. After a pick Back leaves without storing it; the stored country comes first next
     * time. A country Remote Config doesn't list gets the first country's host.
     */
    @Test
    fun theListIsLeftOnlyAfterAPickAndBackKeepsTheStoredCountry() {
        val first = Robolectric.buildActivity(CountrySelectorActivity::class.java).setup().get()
        assertFalse(first.findViewById<View>(R.id.btnConfirmButton).isEnabled)
        assertEquals(View.GONE, first.findViewById<View>(R.id.tvSelectCountryCancel).visibility)
        // Back is ignored while nothing is stored, so the activity stays open.
        first.onBackPressed()
        assertFalse(first.isFinishing)
        tapRow(first, R.id.rvCountrySelectorList, "France")
        first.findViewById<View>(R.id.btnConfirmButton).performClick()
        assertEquals("FR", storage.get(ConfigKey.SelectedCountry))

        val again = Robolectric.buildActivity(CountrySelectorActivity::class.java).setup().get()
        // France, stored by the first pick, now leads the list and the others follow in their
        // Remote Config order.
        assertEquals(listOf("France", "Belgium", "Netherlands"), rows(again, R.id.rvCountrySelectorList))
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tvSelectCountryCancel).visibility)
        tapRow(again, R.id.rvCountrySelectorList, "Belgium")
        // Belgium is only tapped, not confirmed, so Back cancels and FR stays stored.
        again.onBackPressed()
        assertTrue(again.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).resultCode)
        assertEquals("FR", storage.get(ConfigKey.SelectedCountry))

        // "XX" matches no listed country, so the first country, Belgium, supplies the host.
        runBlocking { sync("XX") }
        assertEquals("http://be.localhost/", storage.get(ConfigKey.PrimaryHost))
    }

    /**
     * Drains the main looper so posted adapter work runs. It then measures and lays out the list
     * at an exact 1080×1920, so that it creates its child row views.
     */
    private fun list(activity: Activity, id: Int): ViewGroup {
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<ViewGroup>(id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Gathers the text of every TextView under the view, depth first, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(activity: Activity, id: Int): List<String> {
        val list = list(activity, id)
        // Each row's label is its first non-empty text. A row with none makes first throw, which
        // fails the test.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).first { t -> t.isNotEmpty() } }
    }

    private fun tapRow(activity: Activity, id: Int, text: String) {
        val list = list(activity, id)
        // Starts at the top-level row that contains the text, then walks down through the child
        // that holds it until it reaches a view with a click listener. If it reaches a non-group
        // view without a listener, the cast throws.
        var view: View = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
        while (!view.hasOnClickListeners()) {
            val group = view as ViewGroup
            view = (0 until group.childCount).map { group.getChildAt(it) }.first { text in texts(it) }
        }
        view.performClick()
    }
}
