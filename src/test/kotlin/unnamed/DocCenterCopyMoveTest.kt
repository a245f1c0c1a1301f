@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import backend.BackendServer
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J21, the document center's copy and move to the accountant (the bulk cases of the company's
 * file list, from Koin as the list screen has them): after the app's confirmations the files
 * reach the accountant's folder (the only one it offers); moved ones leave the company's files.
 */
@RunWith(RobolectricTestRunner::class)
class DocCenterCopyMoveTest {

    private lateinit var server: BackendServer
    private lateinit var token: String
    private lateinit var companyId: String
    private lateinit var cases: Scope

    @Before
    fun setUp() {
        server = BackendServer.start()
        RuntimeEnvironment.getApplication()
        // the app's screen host: its dialogs ask for the confirmations
        Robolectric.buildActivity(NavigationActivity::class.java).setup()
        DemoSession.pointAppAt(server)
        runBlocking {
            token = DemoSession.signIn(server)
            GlobalContext.get().get<SyncRemoteConfigFacade>().invoke("BE")
            val companies = GlobalContext.get().get<CompanyRepo>()
            val company = companies.fetchAll().first()
            companies.selectCompany(company)
            companyId = company.id
        }
        cases = GlobalContext.get().createScope("doc-center-copy", TypeQualifier(Any::class))
        cases.declare(DocCenterType.LocalFiles)
        cases.declare(emptyList<String>())
    }

    @After
    fun tearDown() {
        server.stop()
        DemoSession.clear()
        stopKoin()
    }

    @Test
    fun aFileIsCopiedAndAnotherMovedToTheAccountant() {
        val copied = run { cases.get<BulkCopyDocCenterFileCase>().invoke(listOf(idOf("Company registration.pdf"))) }
        answerDialog("Yes")
        // the accountant's folder already takes files: the app asks before it replaces one
        answerDialog("Yes")
        waitFor { copied.isCompleted }
        assertEquals("1 document(s) copied to the accountant", copied.getCompleted())
        assertEquals(listOf("Company registration.pdf"), accountantFiles())

        val lease = idOf("Lease agreement.pdf", "&parent_id=${idOf("Contracts")}")
        val moved = run { cases.get<BulkMoveDocCenterFileCase>().invoke(listOf(lease)) }
        answerDialog("Yes")
        answerDialog("Yes")
        waitFor { moved.isCompleted }
        assertEquals(listOf("Company registration.pdf", "Lease agreement.pdf"), accountantFiles())
        assertEquals(emptyList<String>(), names("&parent_id=${idOf("Contracts")}"))
        assertEquals(listOf("Contracts", "Receipts", "Company registration.pdf"), names())
    }

    /** A copy the user doesn't confirm, or whose replacing they refuse, sends nothing. */
    @Test
    fun anUnconfirmedCopySendsNothing() {
        val file = idOf("Company registration.pdf")
        val declined = run { cases.get<BulkCopyDocCenterFileCase>().invoke(listOf(file)) }
        answerDialog("No")
        waitFor { declined.isCompleted }
        assertEquals("", declined.getCompleted())

        val notReplaced = run { cases.get<BulkCopyDocCenterFileCase>().invoke(listOf(file)) }
        answerDialog("Yes")
        answerDialog("No")
        waitFor { notReplaced.isCompleted }
        assertEquals("", notReplaced.getCompleted())
        assertEquals(emptyList<String>(), accountantFiles())
    }

    private fun accountantFiles(): List<String> {
        val url = server.url + "api/frontend/v1/me/enterprises/$companyId/document_types/enterprise_document/document_center/files/external/nomadesk?path=/accountant-inbox"
        val body = OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", "Bearer $token").build())
            .execute().use { it.body!!.string() }
        val files = JSONObject(body).getJSONObject("items").getJSONArray("files")
        return (0 until files.length()).map { files.getJSONObject(it).getString("filename") }.sorted()
    }

    private fun <T> run(block: suspend () -> T): Deferred<T> =
        CoroutineScope(Dispatchers.Main + SupervisorJob()).async { block() }

    private fun items(query: String = ""): List<JSONObject> {
        val url = server.url + "api/frontend/v1/me/enterprises/$companyId/document_types/enterprise_document/document_center?items_per_page=50$query"
        val body = OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", "Bearer $token").build())
            .execute().use { it.body!!.string() }
        val items = JSONObject(body).getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it) }
    }

    private fun names(query: String = ""): List<String> = items(query).map { it.getString("filename") }

    private fun idOf(name: String, query: String = ""): String = items(query).first { it.getString("filename") == name }.getString("id")

    private fun answerDialog(button: String) {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<Button>()
            .first { it.visibility == View.VISIBLE && it.text.toString().equals(button, true) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
