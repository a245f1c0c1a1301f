package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.DocumentScreens.open
import unnamed.DocumentScreens.opened
import unnamed.DocumentScreens.waitFor

/** A document's PDF, opened in the PDF viewer from its details screen's view button. */
@RunWith(RobolectricTestRunner::class)
class PdfViewerTest {

    @get:Rule
    val job = DocumentJob()

    @Test
    fun theSalesPdfOpensFromItsDetails() {
        val details = open(job.saleRoute("S-2024-002"))
        waitFor("the view button", details) { details.findViewById<View>(R.id.btnView).takeIf { it.isShown } }.performClick()
        val viewer = opened(details)
        // share and download show once the file is loaded
        waitFor("the loaded file", viewer) { viewer.findViewById<View>(R.id.btnShare).takeIf { it.isShown } }
        val pdf = String(PdfViewers.model(viewer).pdfResult.value!!)
        assertTrue(pdf.startsWith("%PDF-"))
        assertTrue(pdf.contains("Invoice S-2024-002") && pdf.contains("Amount: 99.95 EUR"))
    }

    /** A file the server doesn't have: the error is shown, and nothing to share or download. */
    @Test
    fun aMissingFileShowsTheErrorAndLoadsNothing() {
        val url = job.koin.get<UrlResolver>().resolve("no-such-document")
        val viewer = open(Routing.ViewPDF(url, "missing.pdf"))
        waitFor("the error", viewer) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertFalse(viewer.findViewById<View>(R.id.btnShare).isShown)
        assertFalse(viewer.findViewById<View>(R.id.btnDownloadPdf).isShown)
    }
}

/** What the viewer tests share: the view model of the PDF viewer screen shown. */
internal object PdfViewers {
    fun model(viewer: NavigationActivity): PdfViewerViewModel {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val fragment = all(viewer.supportFragmentManager.fragments).first { it is PdfViewerFragment }
        return ViewModelProvider(fragment.viewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = error("the viewer has no view model")
        })[PdfViewerViewModel::class.java]
    }
}
