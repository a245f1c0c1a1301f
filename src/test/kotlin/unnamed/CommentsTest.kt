package unnamed

import com.dradenix.billtobox.v2.presentation.helper.router.Routing

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dradenix.billtobox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DocumentScreens.open
import unnamed.DocumentScreens.tap
import unnamed.DocumentScreens.texts
import unnamed.DocumentScreens.waitFor

/** Comments on a document, written in its details screen's comments tab. */
@RunWith(RobolectricTestRunner::class)
// the screen DocumentScreens.waitFor lays the views out on (1080 x 1920 px), so the window's own layout agrees with it
@Config(qualifiers = "w540dp-h960dp-xhdpi")
class CommentsTest {

    @get:Rule
    val job = DocumentJob()

    /** Two comments are sent, stored and listed; a blank one is not sent; a sale offers no sharing settings. */
    @Test
    fun twoCommentsSentOnASaleAreStoredAndListed() {
        val udr = job.sale("S-2024-001").get("up_doc_ref").asString
        val screen = open(job.saleRoute("S-2024-001"))
        tap(screen, "Comments")
        val field = waitFor("the comment field", screen) { screen.findViewById<EditText>(R.id.edtComment)?.takeIf { it.isShown } }
        val send = screen.findViewById<View>(R.id.sendButton)
        // the tab's loads (comments, their settings, the editable text) done before typing, as a user waits for them
        DocumentScreens.awaitComments(screen)

        field.setText("   ")
        send.performClick()
        for (comment in listOf("Checked with Acme", "Amount confirmed")) {
            field.setText(comment)
            shadowOf(Looper.getMainLooper()).idle()
            send.performClick()
            waitFor("the comment listed", screen) { texts(screen.window.decorView).takeIf { comment in it } }
            // the field is cleared once a comment is sent
            waitFor("the field cleared", screen) { field.text.takeIf { it.isEmpty() } }
        }

        val stored = waitFor("the comments stored", screen) {
            job.serverGet("documents/$udr/comments").asJsonArray.map { it.asJsonObject.get("value").asString }.takeIf { it.size == 2 } }
        assertEquals(listOf("Checked with Acme", "Amount confirmed"), stored)
        // each comment's time as the app shows dates ("Dec 16, 2026 03:05"), not the API's timestamp
        val times = waitFor("the comments' times", screen) {
            BankScreens.views(screen.window.decorView).filter { it.id == R.id.txtDateTime && it.isShown }.map { (it as android.widget.TextView).text.toString() }.toList().takeIf { it.size == 2 }
        }
        assertTrue(times.toString(), times.size == 2 && times.all { Regex("[A-Z][a-z]{2} \\d{2}, \\d{4} \\d{2}:\\d{2}").matches(it) })
        // in each row the avatar, name, time, text and delete button lie apart
        BankScreens.views(screen.window.decorView).filter { it.id == R.id.txtComment && it.isShown }.forEach {
            DocumentScreens.apart(it.parent as View, R.id.imgAvatar, R.id.txtUserName, R.id.txtDateTime, R.id.txtComment, R.id.btnDelete) }
        assertFalse(screen.findViewById<View>(R.id.moreSettingsIcon).isShown)
    }

    /**
     * A purchase of a company that shares comments with its accounting and in its PDF offers the
     * comments' settings: the accounting's box ticked there, the next comment goes to the accounting.
     */
    @Test
    fun aPurchasesNextCommentGoesToTheAccountingOnceItsSettingIsTicked() {
        val purchase = job.server.store.purchases.getValue(job.companyId).values.first { it.get("invoice_number").asString == "P-2024-001" }
        val udr = purchase.get("up_doc_ref").asString
        val screen = open(Routing.DocumentDetails(id = udr, archiveType = ArchiveType.Purchase,
            status = purchase.get("status").asString, displayStatus = purchase.get("display_status").asString))
        tap(screen, "Comments")
        DocumentScreens.awaitComments(screen)
        waitFor("the settings icon", screen) { screen.findViewById<View>(R.id.moreSettingsIcon).takeIf { it.isShown } }.performClick()
        val accounting = waitFor("the settings", screen) {
            (screen.supportFragmentManager.findFragmentByTag("MoreCommentSettingsDialog") as? MoreCommentSettingsDialog)?.dialog?.window?.decorView
                ?.let { DocumentScreens.tappable(it, screen.getString(R.string.comments_to_accounting)) }?.takeIf { it.isEnabled }
        }
        accounting.performClick()
        (screen.supportFragmentManager.findFragmentByTag("MoreCommentSettingsDialog") as MoreCommentSettingsDialog).dismiss()
        screen.findViewById<EditText>(R.id.edtComment).setText("For the books")
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.sendButton).performClick()
        waitFor("the comment listed", screen) { texts(screen.window.decorView).takeIf { "For the books" in it } }
        // the row shows as it is sent: the check waits for the stand-in to hold it
        val stored = waitFor("the comment stored", screen) { job.serverGet("documents/$udr/comments").asJsonArray.singleOrNull()?.asJsonObject }
        assertEquals(listOf(true, false), listOf(stored.get("in_ubl").asBoolean, stored.get("in_pdf").asBoolean))
    }
}
