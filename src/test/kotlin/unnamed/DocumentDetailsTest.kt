package unnamed

import android.content.Intent
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.models.Extras
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DocumentScreens.answer
import unnamed.DocumentScreens.open
import unnamed.DocumentScreens.opened
import unnamed.DocumentScreens.tap
import unnamed.DocumentScreens.texts
import unnamed.DocumentScreens.waitFor

/**
 * J12: a document's details screen, as the documents tab opens it: titled by the document's status,
 * with the actions its status allows; "Mark as paid", confirmed, pays a purchase or a sale on the
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentDetailsTest {

    private lateinit var job: DocumentJob

    @Before
    fun setUp() {
        job = DocumentJob().start()
    }

    @After
    fun tearDown() = job.stop()

    private fun purchase(number: String) =
        job.server.store.purchases.getValue(job.companyId).values.first { it.get("invoice_number").asString == number }

    @Test
    fun aPurchaseOpenedFromTheDocumentsTabIsMarkedAsPaid() {
        val app = RuntimeEnvironment.getApplication()
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java,
            Intent(app, TabNavigationActivity::class.java).putExtra(Extras.FRAGMENT_TO_LOAD, "DocumentList")).setup().get()
        tap(tabs, "Purchases")
        tap(tabs, "Evergreen Energy")
        val screen = opened(tabs)
        // the title is the status the list showed for it
        waitFor("the title", screen) { screen.findViewById<android.widget.TextView>(R.id.txtTitle).text.toString().takeIf { it == "To pay" } }

        tap(screen, "Mark as paid")
        answer(screen, "Yes")
        val purchase = purchase("P-2024-002")
        waitFor("the purchase to be paid", screen) { purchase.get("status").asString.takeIf { it == "paid" } }
        assertEquals("0.00", purchase.get("open_balance").asString)
    }

    /** A sale's "mark as paid" registers its payment: its whole amount, paid now. */
    @Test
    fun aSaleIsMarkedAsPaidFromItsDetails() {
        val screen = open(job.saleRoute("S-2024-001"))
        // the form filled in (its currency chosen) before the user acts
        waitFor("the currency", screen) { texts(screen.window.decorView).takeIf { "EUR - Euro" in it } }
        tap(screen, "Mark as paid")
        answer(screen, "Yes")
        val sale = job.sale("S-2024-001")
        waitFor("the sale to be paid", screen) { sale.get("status").asString.takeIf { it == "paid" } }
        assertEquals("0.00", sale.get("open_balance").asString)
        assertEquals("1210.00", sale.get("amount_paid").asString)
        // the form's choices are sent as chosen (not as whether their row is ticked)
        assertEquals("EUR", sale.get("invoice_currency").asString)
    }

    /** An open purchase offers no delete, and "mark as paid" answered "No" leaves it unpaid. */
    @Test
    fun anOpenPurchaseIsNotDeletableAndARefusedConfirmationPaysNothing() {
        val purchase = purchase("P-2024-001")
        val screen = open(com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocumentDetails(
            id = purchase.get("up_doc_ref").asString, archiveType = ArchiveType.Purchase, status = "received"))
        tap(screen, "Mark as paid")
        assertFalse(screen.findViewById<View>(R.id.btnDelete).isShown)
        answer(screen, "No")
        waitFor("the confirmation to close", screen) { texts(screen.window.decorView).takeIf { "Mark as paid" in it } }
        assertEquals("received", purchase.get("status").asString)
        assertEquals(purchase.get("invoice_amount").asString, purchase.get("open_balance").asString)
    }
}
