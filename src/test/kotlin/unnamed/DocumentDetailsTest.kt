package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.DocumentScreens.answer
import unnamed.DocumentScreens.open
import unnamed.DocumentScreens.tappable
import unnamed.DocumentScreens.waitFor

/**
 * J12: a document's details screen (Routing.DocumentDetails, as the purchases list opens one) shows
 * the purchase's fields and the actions its status allows; "Mark as paid", confirmed, marks it paid
 * on the server.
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

    @Test
    fun aPurchaseIsMarkedAsPaidFromItsDetails() {
        val purchase = job.server.store.purchases.getValue(job.companyId).values.first()
        val udr = purchase.get("up_doc_ref").asString
        val screen = open(Routing.DocumentDetails(id = udr, archiveType = ArchiveType.Purchase, status = purchase.get("status").asString))
        val paid = waitFor("the purchase's actions", screen) { tappable(screen.window.decorView, "Mark as paid") }

        paid.performClick()
        answer(screen, "Yes")
        waitFor("the purchase to be paid", screen) { purchase.get("status").asString.takeIf { it == "paid" } }
        assertEquals("0.00", purchase.get("open_balance").asString)
    }

    /** The confirmation dialog the delete asks (ListenerApi), answered with its positive button. */
    private fun confirm() {
        job.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val ok = job.koin.get<android.content.Context>().getString(com.dradenix.billtobox.R.string.ok_button)
        fun buttons(view: View): List<Button> = when (view) {
            is Button -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
            else -> emptyList()
        }
        buttons(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text == ok }.performClick()
    }

    /** Only sales and archived documents are deleted; an open purchase stays, and nothing is asked twice. */
    @Test
    fun anOpenPurchaseIsNotDeleted() {
        val purchase = job.server.store.purchases.getValue(job.companyId).values.first()
        val route = com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocumentDetails(
            id = purchase.get("up_doc_ref").asString, archiveType = ArchiveType.Purchase, status = "received",
        )
        val details = job.koin.get<DocumentDetailsViewModel> { parametersOf(route) }
        job.await { details.getDocumentState().value?.label?.isNotEmpty() == true }

        details.deleteDocument()
        confirm()
        job.await { !details.windowStatus.loading.value!! }
        assertNotNull(job.server.store.purchases.getValue(job.companyId)[route.id])
        assertEquals(2, job.server.store.purchases.getValue(job.companyId).size)
        assertFalse(job.server.store.archived.getValue(job.companyId).containsKey(route.id))
    }
}
