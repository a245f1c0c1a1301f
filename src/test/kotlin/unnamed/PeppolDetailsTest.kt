package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Peppol participant details screen (OpenPeppolDetailsFragment) and its two pages against
 * the stand-in's Peppol directory; then, through the cases they look up in the screen's shared scope
 * (OwnerKeys.PeppolDetails), what each opening shows.
 */
@RunWith(RobolectricTestRunner::class)
class PeppolDetailsTest {

    @get:Rule
    val app = SignedInApp()

    private class Screen(participant: String) {
        val scope = ScopeProvider.getOrCreateScope(GlobalContext.get(), OwnerKeys.PeppolDetails.name, null)
        val state = scope.get<FetchPeppolDetailsState> { parametersOf(Routing.OpenPeppolDetails(participant)) }
        val businessInfo = GlobalContext.get().get<FetchPeppolBusinessInfoCase>()
        val documentTypes = GlobalContext.get().get<FetchSupportedPeppolDocumentTypesCase>()

        fun open() = runBlocking {
            state.fetchDetails()
            businessInfo()
            documentTypes()
        }
    }

    /** The details screen (route OpenPeppolDetails, as the company settings and the customer forms open it). */
    private fun openScreen(participant: String): NavigationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
            .putExtra("bundle:parcelize:arguments", Routing.OpenPeppolDetails(participant))
        return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().visible().get()
    }

    /** The rows of [page]'s list once it shows [count] of them: the texts of each. */
    private fun NavigationActivity.rows(page: Class<out Fragment>, count: Int): List<List<String>> {
        var list: RecyclerView? = null
        AccountScreens.waitUntil("$count rows of ${page.simpleName}") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { page.isInstance(it) }?.view?.findViewById(R.id.recyclerView)
            list?.childCount == count
        }
        return (0 until count).map { texts(list!!.getChildAt(it)) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for every row
    fun aParticipantsBusinessAndDocumentTypesAreShownOnTheScreen() {
        val screen = openScreen("iso6523-actorid-upis::0208:0403170701")
        val card = screen.rows(PeppolBusinessInfoFragment::class.java, 1).single()
        assertTrue(card.toString(), card.containsAll(listOf("BE0403170701", "Belgium [BE]")))

        screen.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        val types = screen.rows(PeppolSupportedDocumentTypesFragment::class.java, 3).flatten()
        assertTrue(types.toString(), types.containsAll(listOf("Peppol BIS Billing UBL Invoice V3", "Peppol BIS Billing UBL CreditNote V3")))
    }

    /**
     * Each opening of the screen shows its own participant; one the directory doesn't know shows
     * nothing (no entities, no types, no header).
     */
    @Test
    fun eachOpeningShowsItsOwnParticipantAndAnUnknownOneShowsNothing() {
        Screen("0208:0403170701").apply { open(); scope.close() }

        val other = Screen("0106:12345678")
        other.open()
        assertEquals("1", other.state.state.replayCache.single().docTypeCount().toString())
        assertEquals("Noord Handel BV", (other.businessInfo.businessInfoCache.value.single() as BusinessInfo).name.toString())
        other.scope.close()

        val unknown = Screen("0208:9999999999")
        unknown.open()
        assertEquals("0", unknown.state.state.replayCache.single().entityCount().toString())
        assertEquals(emptyList<Any>(), unknown.businessInfo.businessInfoCache.value)
        assertEquals(emptyList<Any>(), unknown.documentTypes.documentTypes.value)

        // the forms' lookup (their Peppol group): a number is found as the number part of a participant
        // of the form's country, not in another country
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup() // the company's settings need a screen in front
        val koin = GlobalContext.get()
        val lookup = ParticipantPeppolRepo(koin.get(), koin.get(), koin.get())
        assertEquals(listOf("12345678"), runBlocking { lookup.getPeppolDetails(listOf("12345678"), "NL") }.map { it.id })
        assertEquals(emptyList<Any>(), runBlocking { lookup.getPeppolDetails(listOf("12345678"), "BE") })
    }
}
