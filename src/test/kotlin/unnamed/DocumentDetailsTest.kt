package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J12: the document details screen's view model loads a sale and deletes it. */
@RunWith(RobolectricTestRunner::class)
class DocumentDetailsTest {

    private lateinit var job: DocumentJob

    @Before
    fun setUp() {
        job = DocumentJob().start()
    }

    @After
    fun tearDown() = job.stop()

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

    @Test
    fun aSaleIsLoadedAndDeleted() {
        val route = job.saleRoute("S-2024-003")
        val details = job.koin.get<DocumentDetailsViewModel> { parametersOf(route) }

        // the title shows at once; the document's file comes with its details
        job.await { details.getDocumentState().value?.label?.contains(route.id) == true }
        assertTrue(details.getDocumentState().value!!.title.isNotBlank())

        details.deleteDocument()
        confirm()
        job.await { route.id !in job.server.store.sales.getValue(job.companyId) }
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
