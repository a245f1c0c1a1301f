package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DocumentScreens.answer
import unnamed.DocumentScreens.open
import unnamed.DocumentScreens.tap
import unnamed.DocumentScreens.waitFor
import java.io.File

/**
 * A document's attachments, in its details screen's attachments tab: files the user picks are
 * uploaded and listed, and removed; the server keeps them with the document.
 */
@RunWith(RobolectricTestRunner::class)
// the screen DocumentScreens.waitFor lays the views out on (1080 x 1920 px), so the window's own layout agrees with it
@Config(qualifiers = "w540dp-h960dp-xhdpi")
class AttachmentsTest {

    @get:Rule
    val job = DocumentJob()

    /** Taps the tab's upload and picks [file] in the system's picker it opens. */
    private fun pick(screen: NavigationActivity, file: File) {
        // the tab's page laid out on the pager
        waitFor("the attachments page", screen) { screen.findViewById<android.view.View>(R.id.btnUpload)?.takeIf { it.isShown && it.height > 0 } }.performClick()
        val picker = waitFor("the picker", screen) { shadowOf(screen).nextStartedActivityForResult }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(file.path)))
    }

    private fun file(name: String): File =
        File(createTempDir(), name).apply { writeText("notes on the delivery") }

    /** Idles the app (its own layout passes, nothing forced) until the list's laid-out rows show [names]. */
    private fun waitForRows(screen: NavigationActivity, names: List<String>) {
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.height > 0 && it.top < list.height }
            .map { it.findViewById<android.widget.TextView>(R.id.txtFileName).text.toString() }
        repeat(200) { if (rows() == names) return; shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals(names, rows())
    }

    private fun stored(udr: String): List<String> =
        job.serverGet("documents/$udr/attachments").asJsonArray.map { it.asJsonObject.get("cmis:name").asString }

    @Test
    fun twoPickedFilesAreAttachedAndOneRemoved() {
        val udr = job.sale("S-2024-001").get("up_doc_ref").asString
        val screen = open(job.saleRoute("S-2024-001"))
        tap(screen, "Attachments")
        val names = listOf("delivery-note.pdf", "receipt.png")
        for (n in 1..2) {
            pick(screen, file(names[n - 1]))
            waitForRows(screen, names.take(n))
        }
        assertEquals(listOf("delivery-note.pdf", "receipt.png"), stored(udr))

        // the delete button of the first file's row, in the attachments tab
        val tab = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is DocumentAttachmentsFragment }
        val row = waitFor("the row", screen) { DocumentScreens.tappable(tab.requireView(), "delivery-note.pdf") }
        DocumentScreens.apart(row, R.id.txtFileName, R.id.btnDownload, R.id.btnDelete)
        row.findViewById<android.view.View>(R.id.btnDelete).performClick()
        answer(screen, screen.getString(R.string.ok_button))
        waitFor("the file removed", screen) { stored(udr).takeIf { it == listOf("receipt.png") } }
        waitForRows(screen, listOf("receipt.png"))
    }

    /** A file of a type the community doesn't take is refused before anything is sent. */
    @Test
    fun aFileOfAnUnsupportedTypeIsNotUploaded() {
        val udr = job.sale("S-2024-002").get("up_doc_ref").asString
        val screen = open(job.saleRoute("S-2024-002"))
        tap(screen, "Attachments")
        pick(screen, file("setup.exe"))
        // the refusal names the types taken
        waitFor("the refusal", screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(emptyList<String>(), stored(udr))
    }
}
