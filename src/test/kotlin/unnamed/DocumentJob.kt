package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.google.gson.JsonObject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the document jobs' tests share: the app started against the backend stand-in, the demo
 * user signed in with the first company selected (as the company selection does), the documents
 * of that company, and waiting for the app's coroutines on the main looper; a test's rule.
 */
class DocumentJob : org.junit.rules.ExternalResource() {
    val server: BackendServer = BackendServer.start()
    lateinit var koin: Koin
    lateinit var companyId: String
    private lateinit var token: String

    override fun before() {
        start()
    }

    override fun after() = stop()

    fun start(): DocumentJob {
        DemoSession.pointAppAt(server)
        RuntimeEnvironment.getApplication()
        koin = GlobalContext.get()
        // the settings repository reads the app context through the activity in front
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        runBlocking {
            token = DemoSession.signIn(server)
            val company = koin.get<CompanyApi2>().getCompanies().first()
            koin.get<CompanyRepo>().selectCompany(company)
            companyId = company.id
        }
        return this
    }

    fun stop() {
        server.stop()
        DemoSession.clear()
        stopKoin()
    }

    /** The stand-in's answer to the signed-in user's GET of [path] (under the selected company's enterprise path). */
    fun serverGet(path: String): com.google.gson.JsonElement {
        val request = okhttp3.Request.Builder().url(server.url + "api/frontend/v1/me/enterprises/$companyId/$path")
            .header("Authorization", "Bearer $token").build()
        return okhttp3.OkHttpClient().newCall(request).execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()) }
    }

    /** The stored sale [number] of the selected company. */
    fun sale(number: String): JsonObject =
        server.store.sales.getValue(companyId).values.first { it.get("invoice_number").asString == number }

    /** The details route of the stored sale [number], as the sales list opens it. */
    fun saleRoute(number: String): Routing.DocumentDetails = sale(number).let {
        Routing.DocumentDetails(id = it.get("up_doc_ref").asString, archiveType = ArchiveType.Sale, status = it.get("status").asString)
    }

    /** A document screen's scope, readied for [route] as the app's definitions do. */
    fun screenScope(route: Routing.DocumentDetails): Scope =
        koin.createScope("test:" + java.util.UUID.randomUUID(), TypeQualifier(Any::class)).also { DocumentScope.enter(it, route) }

    /**
     * Runs [block] on the main thread as the screens' coroutines run, idling the main looper until
     * it ends (blocking the main thread instead would stall what the app posts to it).
     */
    fun <T> run(block: suspend () -> T): T {
        val result = MainScope().async { block() }
        await { result.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        result.getCompletionExceptionOrNull()?.let { throw it }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return result.getCompleted()
    }

    /** Runs the main looper until [done] holds (the app's coroutines resume there). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
