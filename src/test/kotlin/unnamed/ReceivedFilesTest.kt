package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The received files, from the tab screen after the sign-in: its "More" menu opens the
 * received files screen (ReceivedFilesFragment), which lists the company's received files; a
 * row opens its file in the viewer (a PDF's or an XML file's), under its name; a search typed in the screen narrows them.
 */
@RunWith(RobolectricTestRunner::class)
class ReceivedFilesTest {

    private lateinit var controller: org.robolectric.android.controller.ActivityController<TabNavigationActivity>
    private lateinit var tabs: TabNavigationActivity

    @get:Rule
    val app = SignedInApp()

    @Before
    fun setUp() {
        controller = Robolectric.buildActivity(TabNavigationActivity::class.java).setup()
        tabs = controller.get()
        // the "More" tab opens the menu, whose received files entry opens the screen
        tabs.findViewById<View>(R.id.tab_more).performClick()
        AccountScreens.waitUntil("the More menu") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.receivedFiles).performClick()
        AccountScreens.waitUntil("the received files") { names().size == 4 }
    }

    @Test
    fun theReceivedFilesOpenFromTheMoreMenuAFileInTheViewerAndASearchNarrowsThem() {
        assertEquals(listOf("Invoice 2024-118.pdf", "Energy bill March.pdf", "Scan 0042.jpg", "Invoice P-2024-001.xml"), names())
        assertEquals("Invoice 2024-118.pdf", rowTitles().first())

        // a row's tap opens its file in the PDF viewer, which loads it from the server
        DocumentScreens.waitFor("the row", { tabs.window.decorView }) { DocumentScreens.tappable(tabs.window.decorView, "Energy bill March.pdf") }.performClick()
        val viewer = DocumentScreens.opened(tabs)
        DocumentScreens.waitFor("the loaded file", viewer) { viewer.findViewById<View>(R.id.btnShare).takeIf { it.isShown } }
        val pdf = String(PdfViewers.model(viewer).pdfResult.value!!)
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("Energy bill March.pdf"))
        // under its name: the viewer offers its download
        assertTrue(viewer.findViewById<View>(R.id.btnDownloadPdf).isShown)
        // the UBL invoice in the XML viewer: the purchase it became, as its supplier sent it
        viewer.finish()
        DocumentScreens.tap(tabs, "Invoice P-2024-001.xml")
        val xmlViewer = DocumentScreens.opened(tabs)
        DocumentScreens.waitFor("the loaded XML", xmlViewer) { xmlViewer.findViewById<View>(R.id.btnShare).takeIf { it.isShown } }
        val xml = shadowOf(xmlViewer.findViewById<android.webkit.WebView>(R.id.xmlViewer)).lastLoadData.data
        assertTrue(xml, xml.contains("<cbc:ID>P-2024-001</cbc:ID>") && xml.contains("<cbc:Name>Delta Office Supply</cbc:Name>"))
        assertEquals("Invoice P-2024-001.xml", xmlViewer.findViewById<TextView>(R.id.tvFileName).text.toString())

        search("evergreen")
        AccountScreens.waitUntil("the search") { names().size == 1 }
        assertEquals(listOf("Energy bill March.pdf"), names())
    }

    /** The screen's "Select company": the company chosen, the list shows its files, not the former company's. */
    @Test
    fun theListFollowsTheCompanyChosenOnTheScreen() {
        screen().findViewById<View>(R.id.btnSelectCompany).performClick()
        val selector = DocumentScreens.opened(tabs)
        controller.pause().stop()
        DocumentScreens.waitFor("the other company", selector) { DocumentScreens.tappable(selector.window.decorView, "Demo Services BV")?.takeIf { it.isEnabled } }.performClick()
        DocumentScreens.waitFor("the selector to close", selector) { selector.isFinishing.takeIf { it } }
        controller.restart().resume()

        AccountScreens.waitUntil("the other company's files") { "Invoice P-2024-101.xml" in names() }
        assertEquals(listOf("Invoice 2024-118.pdf", "Energy bill March.pdf", "Scan 0042.jpg", "Invoice P-2024-101.xml"), names())
    }

    /**
     * The screen's sort button sorts by sender, ascending first, then turns around; a search that
     * finds nothing shows the empty text, and a blank one shows all again.
     */
    @Test
    fun sortingBySenderTurnsAroundAndASearchOfNothingShowsTheEmptyText() {
        screen().findViewById<View>(R.id.btnSort).performClick()
        AccountScreens.waitUntil("the ascending sort") { names()[1].endsWith(".xml") }
        assertEquals(listOf("Invoice 2024-118.pdf", "Invoice P-2024-001.xml", "Scan 0042.jpg", "Energy bill March.pdf"), names())
        // the sort's header stands above the list it sorts, not under its rows
        val header = screen().findViewById<View>(R.id.txtSelectedOption)
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue("the sort header shows", header.isShown && header.height > 0)
        assertTrue("the sort header above the list", top(header) + header.height <= top(list()!!))
        screen().findViewById<View>(R.id.btnSort).performClick()
        AccountScreens.waitUntil("the descending sort") { names().first().startsWith("Energy") }
        assertEquals(listOf("Energy bill March.pdf", "Scan 0042.jpg", "Invoice P-2024-001.xml", "Invoice 2024-118.pdf"), names())

        search("nothing like this")
        AccountScreens.waitUntil("the empty search") { names().isEmpty() }
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.txtEmpty).visibility)
        search(" ")
        AccountScreens.waitUntil("the blank search") { names().size == 4 }
    }

    /** Two ticked files are shared from the bulk bar: the app downloads both and hands them to the system's share sheet. */
    @Test
    fun twoTickedFilesAreShared() {
        val rows = list()!!
        for ((n, name) in listOf("Invoice 2024-118.pdf", "Energy bill March.pdf").withIndex()) {
            DocumentScreens.waitFor(name, { tabs.window.decorView }) {
                (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.titleText).text.toString() == name }
            }.findViewById<View>(R.id.checkbox).performClick()
            DocumentScreens.waitFor("the bulk bar", { tabs.window.decorView }) { DocumentScreens.tappable(tabs.window.decorView, "Share (${n + 1})") }
        }
        DocumentScreens.tap(tabs, "Share (2)")
        // the share sheet, passing over the other screens the app started
        val chooser = DocumentScreens.waitFor("the share sheet", { tabs.window.decorView }) {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val names = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { it.lastPathSegment!! }.sorted()
        assertEquals(listOf("Energy bill March.pdf", "Invoice 2024-118.pdf"), names)
        // each shared file is what the stand-in serves for it
        names.forEach { assertTrue(it, java.io.File(RuntimeEnvironment.getApplication().cacheDir, it).readText().contains("% $it")) }
    }

    /**
     * A received picture opens in the image viewer, which shows it as the stand-in serves it; its
     * Share hands the picture to the system's share sheet and its Download saves it in Download.
     */
    @Test
    fun aReceivedPictureIsSharedAndDownloadedFromTheImageViewer() {
        DocumentScreens.tap(tabs, "Scan 0042.jpg")
        val controller = Robolectric.buildActivity(com.dradenix.billtobox.v2.presentation.base.NavigationActivity::class.java,
            DocumentScreens.waitFor("the viewer", { tabs.window.decorView }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        val viewer = controller.get()
        // the scanned page, drawn to the view's size
        DocumentScreens.waitFor("the picture", viewer) { viewer.findViewById<android.widget.ImageView>(R.id.img).drawable as? android.graphics.drawable.BitmapDrawable }

        viewer.findViewById<View>(R.id.btnShare).performClick()
        val chooser = DocumentScreens.waitFor("the share sheet", viewer) {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        }
        assertEquals("image/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)

        viewer.findViewById<View>(R.id.btnDownload).performClick()
        val downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        DocumentScreens.waitFor("the saved picture", viewer) { downloads.listFiles()?.firstOrNull { it.name.endsWith(".jpg") && it.length() > 0 } }
        controller.pause().stop().destroy()
    }

    private fun screen(): View {
        val fragment = tabs.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue("$fragment", fragment is ReceivedFilesFragment)
        return fragment!!.requireView()
    }

    /** Types [text] into the screen's search field; the search runs a second after the last edit. */
    private fun search(text: String) {
        screen().findViewById<ViewGroup>(R.id.layoutSearch).findViewById<EditText>(R.id.etSearch).setText(text)
        ShadowLooper.idleMainLooper(1_100, TimeUnit.MILLISECONDS)
    }

    private fun list(): RecyclerView? =
        tabs.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.view?.findViewById(R.id.rvList)

    /** The files the screen's list shows, in its order. */
    private fun names(): List<String> =
        (list()?.adapter as? ReceivedFileListAdapter)?.getItems().orEmpty().map { it.fileName }

    private fun rowTitles(): List<String> {
        val list = list()!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleText).text.toString() }
    }
}
