package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import kotlinx.coroutines.async
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J13, a document's attachments: the attachments tab's cases (AttachmentModuleDefinition, in the
 * document screen's scope) upload a file the user picks, list it, and remove it; the server keeps
 * them with the document.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {

    private lateinit var job: DocumentJob

    @Before
    fun setUp() {
        job = DocumentJob().start()
    }

    @After
    fun tearDown() = job.stop()

    /** Picks [file] in the system picker the upload opened (DocumentAttachmentsFragment's add button). */
    private fun pick(upload: UploadAttachmentCase, file: File) {
        upload.cancelUpload()
        val activity = job.koin.get<ActivityRetriever>().findActivity()!!
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(file.path)))
    }

    /** Presses OK on the confirmation in front ("are you sure you want to delete this attachment?"). */
    private fun confirm() {
        job.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val ok = ShadowDialog.getLatestDialog().context.getString(com.dradenix.billtobox.R.string.ok_button)
        buttons(ShadowDialog.getLatestDialog().window!!.decorView).first { it.isShown && it.text.toString() == ok }.performClick()
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun file(name: String): File =
        File(createTempDir(), name).apply { writeText("notes on the delivery") }

    @Test
    fun aPickedFileIsAttachedListedAndRemoved() {
        val scope = job.screenScope(job.saleRoute("S-2024-001"))
        job.run { scope.get<FetchDocumentDetailsCase>()() }
        val list = scope.get<GetAttachmentsCase>()
        job.run { list.fetch() }
        assertEquals(emptyList<String>(), list.attachments.value.map { it.name })

        pick(scope.get(), file("delivery-note.pdf"))
        job.await { list.attachments.value.isNotEmpty() }
        assertEquals(listOf("delivery-note.pdf"), list.attachments.value.map { it.name })

        val remove = kotlinx.coroutines.MainScope().async { scope.get<RemoveAttachmentCase>()(list.attachments.value.single()) }
        confirm()
        job.await { remove.isCompleted && list.attachments.value.isEmpty() }
        job.run { list.fetch() }
        assertEquals(emptyList<String>(), list.attachments.value.map { it.name })
    }

    /** A file of a type the community doesn't take is refused before anything is sent. */
    @Test
    fun aFileOfAnUnsupportedTypeIsNotUploaded() {
        val scope = job.screenScope(job.saleRoute("S-2024-002"))
        job.run { scope.get<FetchDocumentDetailsCase>()() }
        val list = scope.get<GetAttachmentsCase>()
        job.run { list.fetch() }

        pick(scope.get(), file("setup.exe"))
        // the picker's answer is checked on the screen: the refusal names the types taken
        job.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        job.run { list.fetch() }
        assertEquals(emptyList<String>(), list.attachments.value.map { it.name })
    }
}
