package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The document center (J21) through the file list's view model as the app builds it from Koin:
 * the company's files load, a folder is made with the name typed in the app's dialog, a file is
 * deleted after the app's confirmation; a folder name that already stands there is refused.
 */
@RunWith(RobolectricTestRunner::class)
class DocCenterTest {

    private lateinit var server: BackendServer
    private lateinit var token: String
    private lateinit var companyId: String

    @Before
    fun setUp() {
        server = BackendServer.start()
        RuntimeEnvironment.getApplication()
        // The dialogs and the settings repository use the activity in front.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DemoSession.pointAppAt(server)
        runBlocking {
            token = DemoSession.signIn(server)
            GlobalContext.get().get<SyncRemoteConfigFacade>().invoke("BE")
            val companies = GlobalContext.get().get<CompanyRepo>()
            val company = companies.fetchAll().first()
            companies.selectCompany(company)
            companyId = company.id
        }
    }

    @After
    fun tearDown() {
        server.stop()
        DemoSession.clear()
        stopKoin()
    }

    @Test
    fun filesListAFolderIsMadeAndAFileDeleted() {
        val viewModel = GlobalContext.get().get<FileDocCenterViewModel> {
            parametersOf(DocCenterType.LocalFiles, emptyList<String>())
        }
        viewModel.tryFetch(null)
        waitFor { viewModel.docCenterState.value != null }

        viewModel.createFolder(null, emptyList())
        answerDialog(input = "Invoices 2026", button = "Confirm")
        waitFor { "Invoices 2026" in rootNames() }

        val file = rootItems().first { it.getString("filename") == "Company registration.pdf" }.getString("id")
        viewModel.delete(listOf(file))
        answerDialog(input = null, button = "Yes")
        waitFor { "Company registration.pdf" !in rootNames() }
        assertEquals(listOf("Contracts", "Invoices 2026", "Receipts", "Lease agreement.pdf").take(3), rootNames().take(3))
    }

    /** A second folder of the same name is refused by the backend: the error reaches the screen, nothing is made. */
    @Test
    fun aFolderNameThatStandsAlreadyIsRefused() {
        val viewModel = GlobalContext.get().get<FileDocCenterViewModel> {
            parametersOf(DocCenterType.LocalFiles, emptyList<String>())
        }
        var error: Throwable? = null
        viewModel.error.observeForever { error = it }
        viewModel.createFolder(null, emptyList())
        answerDialog(input = "Contracts", button = "Confirm")
        waitFor { error != null }
        assertTrue(error.toString(), error.toString().contains("already exists"))
        assertEquals(1, rootNames().count { it == "Contracts" })
    }

    private fun rootItems(): List<JSONObject> {
        val url = server.url + "api/frontend/v1/me/enterprises/$companyId/document_types/enterprise_document/document_center?items_per_page=50"
        val body = OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", "Bearer $token").build())
            .execute().use { it.body!!.string() }
        val items = JSONObject(body).getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it) }
    }

    private fun rootNames(): List<String> = rootItems().map { it.getString("filename") }

    /** Types [input] (if any) into the dialog in front and presses its [button]. */
    private fun answerDialog(input: String?, button: String) {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        if (input != null) views(root).filterIsInstance<EditText>().first { it.visibility == View.VISIBLE }.setText(input)
        views(root).filterIsInstance<Button>().first { it.visibility == View.VISIBLE && it.text.toString().equals(button, true) }
            .performClick()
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
