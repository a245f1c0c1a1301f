package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * J14: the PDF viewer's file, as its view model's cases do it in the viewer's scope: shared
 * through the system's chooser (a cached copy behind the app's file provider) and downloaded by
 * the system's download manager (the test plays it: it fetches the request with its headers from
 * the backend and reports the outcome).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadShareFileTest {

    private lateinit var job: DocumentJob
    private lateinit var viewer: Scope
    private val app get() = RuntimeEnvironment.getApplication()
    private val downloads get() = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @Before
    fun setUp() {
        job = DocumentJob().start()
        // the community (brand) the user picked at the start, as the brand selection stores it
        kotlinx.coroutines.runBlocking {
            val brands = job.koin.get<BrandRepo>()
            brands.storeSelectedCommunity(brands.fetchAll().first())
        }
        val url = job.koin.get<UrlResolver>().resolve(job.sale("S-2024-002").get("up_doc_ref").asString)
        viewer = job.koin.createScope("test:" + java.util.UUID.randomUUID(), TypeQualifier(PdfViewerViewModel::class))
            .also { it.declare<FileViewerArgs>(Routing.ViewPDF(url, "S-2024-002.pdf")) }
        val fetch = viewer.get<FetchPdfCase>()
        job.run { fetch.fetchPdf() }
    }

    @After
    fun tearDown() = job.stop()

    @Test
    fun theViewedPdfIsSharedAndDownloaded() {
        val pdf = viewer.get<FileViewerRepo>().content!!
        job.run { viewer.get<SharePdfFileCase>().invoke() }
        val chooser = shadowOf(app).nextStartedActivity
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

    /** A download the system reports failed shows the error naming the file, and no success. */
    @Test
    fun aFailedDownloadShowsTheErrorNamingTheFile() {
        var shown: Throwable? = null
        viewer.get<WindowStatus2>().error.observeForever { shown = it }
        download(succeeds = false)
        assertEquals("The file S-2024-002.pdf could not be downloaded.", shown?.message)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    /**
     * Starts the viewer's download and plays the download manager on its request: fetches the
     * request's url with its headers into its destination, then broadcasts the completion.
     */
    private fun download(succeeds: Boolean): File {
        val downloading = MainScope().async { viewer.get<DownloadPdfFileCase>().invoke() }
        job.await { downloads.requestCount == 1 || downloading.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        if (downloading.isCompleted) downloading.getCompletionExceptionOrNull()?.let { throw it }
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
        job.await { downloading.isCompleted }
        return destination
    }
}
