package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13: comments on a document, through the comment module's cases of a document screen. */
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
        val scope = job.screenScope(route)
        job.run { scope.get<FetchDocumentDetailsCase>()() }

        // what the screen loads first (CommentsViewModel.tryFetch): the company's comment settings
        job.run { scope.get<FetchMoreCommentSettingsCase>()() }
        val text = FetchCommentEditableCase.CommentText().apply { update("Checked with Acme", false) }
        job.run { scope.get<SendCommentCase>().send(text, emptyList()) }

        val fetch = scope.get<FetchCommentsCase>()
        job.run { fetch.fetchComments() }
        assertEquals(listOf("Checked with Acme"), fetch.comments.value!!.map { it.toString() })
        // the field is cleared once the comment is sent
        assertEquals("", text.toString())
    }
}
