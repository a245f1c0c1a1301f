package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The business-information page of the Peppol participant details screen (PeppolBusinessInfoFragment)
 * shows each entity the directory gives as a card (PeppolBusinessInfoViewHolder).
 */
@RunWith(RobolectricTestRunner::class)
class PeppolBusinessInfoTest {

    @get:Rule
    val app = SignedInApp()

    private fun idleUntil(done: () -> Boolean) = AccountScreens.waitUntil("the screen's loads", done)

    /** The page as the details screen (route OpenPeppolDetails, as the forms' "Details" open it) shows it for [participant]. */
    private fun page(participant: String): RecyclerView {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), com.dradenix.billtobox.v2.presentation.base.NavigationActivity::class.java)
            .putExtra("bundle:parcelize:arguments", Routing.OpenPeppolDetails(participant))
        val screen = Robolectric.buildActivity(com.dradenix.billtobox.v2.presentation.base.NavigationActivity::class.java, intent).setup().visible().get()
        var list: RecyclerView? = null
        idleUntil {
            list = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is PeppolBusinessInfoFragment }?.view?.findViewById(R.id.recyclerView)
            list != null
        }
        return list!!
    }

    /** The cards, once the page's list has laid out [count] of them. */
    private fun RecyclerView.cards(count: Int): List<View> {
        idleUntil {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            childCount == count
        }
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aParticipantsEntityIsShownAsItsCard() {
        val card = page("iso6523-actorid-upis::0208:0403170701").cards(1).single()
        assertEquals("BE0403170701", card.text(R.id.textVatNumber))
        assertEquals(true, card.text(R.id.textCountry).endsWith("[BE]"))
        val identifiers = card.findViewById<ViewGroup>(R.id.groupPeppolIdentifier)
        assertEquals(1, identifiers.childCount)
        assertEquals(listOf("VAT", "BE0403170701"), (0..1).map { ((identifiers.getChildAt(0) as ViewGroup).getChildAt(it) as TextView).text.toString() })
        // the directory names no e-mail or website for it: their labels are hidden with them
        assertEquals(listOf(true, true, false, false, false, false),
            listOf(R.id.labelVatNumber, R.id.labelPeppolIdentifier, R.id.labelEmail, R.id.textEmail, R.id.labelWebsite, R.id.textWebsite).map { card.shown(it) })
    }
}
