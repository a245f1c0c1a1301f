/*
 * Builds the tab screen with purchases as the default flow, then polls until the add-document
 * menu's texts are exactly the upload and picture entries.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard of the tab screen: its add-document menu on the "To pay" side offers
 * uploading and taking a picture.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardMenuTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun thePurchaseSideOffersUploadAndPicture() {
        // Set before the screen is built, so its setup sees the purchase side.
        GlobalContext.get().get<SettingsRepo>().setDefaultFlowType(ArchiveType.Purchase)
        val screen = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        // A lambda, so each poll reads the menu afresh.
        val menu = { DocumentScreens.texts(screen.findViewById<ViewGroup>(R.id.fabLayout)) }
        // takeIf gives null until the texts equal the entries in order, which keeps waitFor
        // polling.
        fun waitForMenu(entries: List<String>) =
            DocumentScreens.waitFor("the menu $entries", { screen.window.decorView }) { menu().takeIf { it == entries } }

        waitForMenu(listOf("Upload document", "Take a picture"))
    }
}
