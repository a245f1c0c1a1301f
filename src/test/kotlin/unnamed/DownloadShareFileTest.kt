package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The file of the PDF viewer opened from a document's details, shared with its share button
 * through the system's chooser (a cached copy behind the app's file provider) and downloaded with
 * its download button by the system's download manager (the test plays it: it fetches the request
 * with its headers from the backend and reports the outcome).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadShareFileTest {

    @get:Rule
    val job = DocumentJob()
    private lateinit var viewer: NavigationActivity
    private val app get() = RuntimeEnvironment.getApplication()
    private val downloads get() = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @Before
    fun setUp() {
        // the community (brand) the user picked at the start, as the brand selection stores it
        kotlinx.coroutines.runBlocking {
            val brands = job.koin.get<BrandRepo>()
            brands.storeSelectedCommunity(brands.fetchAll().first())
        }
        val details = DocumentScreens.open(job.saleRoute("S-2024-002"))
        DocumentScreens.waitFor("the view button", details) { details.findViewById<View>(R.id.btnView).takeIf { it.isShown } }.performClick()
        viewer = DocumentScreens.opened(details)
        DocumentScreens.waitFor("the loaded file", viewer) { viewer.findViewById<View>(R.id.btnShare).takeIf { it.isShown } }
    }

    @Test
    fun theViewedPdfIsSharedAndDownloaded() {
        val pdf = PdfViewers.model(viewer).pdfResult.value!!
        viewer.findViewById<View>(R.id.btnShare).performClick()
        val chooser = DocumentScreens.waitFor("the chooser", viewer) { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(shared.toString().endsWith("S-2024-002.pdf"))
        assertTrue(pdf.contentEquals(File(app.cacheDir, "S-2024-002.pdf").readBytes()))

        val file = download(succeeds = true)
        assertEquals("S-2024-002.pdf", file.name)
        assertTrue(String(file.readBytes()).contains("Invoice S-2024-002"))
        assertEquals("S-2024-002.pdf was downloaded successfully.", ShadowToast.getTextOfLatestToast())
    }

    /** The downloaded file itself is handed to the media scanner, so that other apps see it. */
    @Test
    fun theDownloadedPdfIsScannedByItsPath() {
        val file = download(succeeds = true)
        assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().toString(),
            file.absolutePath in org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths())
    }

    /** A download the system reports failed shows the error naming the file, and no success. */
    @Test
    fun aFailedDownloadShowsTheErrorNamingTheFile() {
        download(succeeds = false)
        val error = DocumentScreens.waitFor("the error", viewer) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val texts = DocumentScreens.texts(error.window!!.decorView)
        assertTrue(texts.toString(), texts.any { "S-2024-002.pdf could not be downloaded" in it })
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    /** A sale sent as a UBL invoice: its details' Download offers it, and the file is saved to Download. */
    @Test
    fun aSalesUblInvoiceIsDownloadedFromItsDetails() {
        val screen = DocumentScreens.openController(job.saleRoute("S-2024-001"))
        val details = screen.get()
        DocumentScreens.tap(details, "Download")
        DocumentScreens.tapOnTop(details, "Original UBL")
        DocumentScreens.waitFor("the saved file", details) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "S-2024-001.xml was downloaded successfully." } }
        val xml = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "S-2024-001.xml").readText()
        assertTrue(xml, xml.contains("<cbc:ID>S-2024-001</cbc:ID>") && xml.contains("<cbc:PayableAmount currencyID=\"EUR\">1210.00</cbc:PayableAmount>"))
        screen.pause().stop().destroy()   // as the system does once the user leaves it: its scope closes
    }

    /**
     * Taps the viewer's download and plays the download manager on its request: fetches the
     * request's url with its headers into its destination, then broadcasts the completion.
     */
    private fun download(succeeds: Boolean): File {
        viewer.findViewById<View>(R.id.btnDownloadPdf).performClick()
        job.await { downloads.requestCount == 1 }
        val id = (0L..9L).first { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        val destination = File(request.destination.path!!)
        if (succeeds) {
            val call = Request.Builder().url(request.uri.toString())
            request.requestHeaders.forEach { call.header(it.first, it.second) }
            OkHttpClient().newCall(call.build()).execute().use { response ->
                assertTrue(response.code.toString(), response.isSuccessful)
                destination.parentFile!!.mkdirs()
                destination.writeBytes(response.body!!.bytes())
            }
        }
        request.status = if (succeeds) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        DocumentScreens.waitFor("the download's outcome", viewer) { if (succeeds) ShadowToast.getTextOfLatestToast() else ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        return destination
    }
}
