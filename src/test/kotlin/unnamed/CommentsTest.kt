package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J13: comments on a document: its details screen's and comments tab's view models. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    private lateinit var job: DocumentJob

    @Before
    fun setUp() {
        job = DocumentJob().start()
    }

    @After
    fun tearDown() = job.stop()

    @Test
    fun aCommentSentOnASaleIsStoredAndListed() {
        val route = job.saleRoute("S-2024-001")
        // the details screen loads the document; its comments tab loads what it shows
        val details = job.koin.get<DocumentDetailsViewModel> { parametersOf(route) }
        job.await { details.getDocumentState().value?.label?.isNotEmpty() == true }
        val comments = job.koin.get<CommentsViewModel> { parametersOf(route) }
        comments.tryFetch()
        job.await { comments.comments.value != null && comments.moreSettingsVisible.value != null }

        (comments.commentText as Updatable).update("Checked with Acme", false)
        comments.send()
        job.await { comments.comments.value!!.size == 1 }

        assertEquals("Checked with Acme", comments.comments.value!!.single().toString())
        // the field is cleared once the comment is sent
        assertEquals("", comments.commentText.toString())
    }

    /** A blank comment is not sent; a sale offers no sharing settings (only purchases do). */
    @Test
    fun aBlankCommentIsNotSentAndASaleHasNoSharingSettings() {
        val scope = job.screenScope(job.saleRoute("S-2024-002"))
        job.run { scope.get<FetchDocumentDetailsCase>()() }
        val settings = scope.get<FetchMoreCommentSettingsCase>()
        job.run { settings() }
        assertEquals(false, settings.settingsAvailable.value)

        val text = FetchCommentEditableCase.CommentText().apply { update("   ", false) }
        job.run { scope.get<SendCommentCase>().send(text, emptyList()) }
        val fetch = scope.get<FetchCommentsCase>()
        job.run { fetch.fetchComments() }
        assertEquals(emptyList<String>(), fetch.comments.value!!.map { it.toString() })
    }
}
