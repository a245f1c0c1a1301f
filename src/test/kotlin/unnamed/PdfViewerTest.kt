package unnamed

import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.RobolectricTestRunner

/**
 * J14: the PDF viewer's loading (FetchPdfCase over FileViewerRepo) in the viewer's scope, for a
 * document's content url as the lists open it (UrlResolver.resolve).
 */
@RunWith(RobolectricTestRunner::class)
class PdfViewerTest {

    private lateinit var job: DocumentJob

    @Before
    fun setUp() {
        job = DocumentJob().start()
    }

    @After
    fun tearDown() = job.stop()

    private fun viewer(route: Routing.ViewPDF): Scope =
        job.koin.createScope("test:" + java.util.UUID.randomUUID(), TypeQualifier(PdfViewerViewModel::class))
            .also { it.declare<FileViewerArgs>(route) }

    @Test
    fun theViewerLoadsTheSalesPdf() {
        val udr = job.sale("S-2024-002").get("up_doc_ref").asString
        val url = job.koin.get<UrlResolver>().resolve(udr)
        val fetch = viewer(Routing.ViewPDF(url, "S-2024-002.pdf")).get<FetchPdfCase>()

        job.run { fetch.fetchPdf() }
        job.await { fetch.pdfResult.value != null }
        val pdf = String(fetch.pdfResult.value!!)
        assertTrue(pdf.startsWith("%PDF-"))
        assertTrue(pdf.contains("Invoice S-2024-002") && pdf.contains("Amount: 99.95 EUR"))
    }

    /** A file the server doesn't have: the error is shown and nothing is loaded. */
    @Test
    fun aMissingFileShowsTheErrorAndLoadsNothing() {
        val url = job.koin.get<UrlResolver>().resolve("no-such-document")
        val scope = viewer(Routing.ViewPDF(url))
        val fetch = scope.get<FetchPdfCase>()
        val status = scope.get<WindowStatus2>()
        var shown: Throwable? = null
        status.error.observeForever { shown = it }

        job.run { fetch.fetchPdf() }
        assertNull(fetch.pdfResult.value)
        assertTrue(shown.toString(), shown != null)
    }
}
