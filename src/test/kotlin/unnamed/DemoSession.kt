package unnamed

import android.net.Uri
import backend.BackendServer
import backend.BackendStore
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/** Points the app at the backend stand-in and signs the demo user in, as the login job does. */
object DemoSession {

    fun pointAppAt(server: BackendServer) {
        System.setProperty(BackendOverride.MAIN, server.url)
        System.setProperty(BackendOverride.PAYMENT, server.paymentUrl)
        System.setProperty(BackendOverride.ONLINE_COLLECT, server.onlineCollectUrl)
        // androidx's FileProvider keeps an authority's roots for the JVM's life, with the first sharing
        // test's directories: each test's app shares files from directories of its own
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun clear() {
        System.clearProperty(BackendOverride.MAIN)
        System.clearProperty(BackendOverride.PAYMENT)
        System.clearProperty(BackendOverride.ONLINE_COLLECT)
    }

    /**
     * The identity provider's sign-in, as LoginRepo.setSession does it: the weblink, the provider's
     * page (here the test is the browser), the code exchange; the token is kept like the app keeps it.
     */
    suspend fun signIn(server: BackendServer): String {
        // the remote config's in-app defaults, which the splash loads (feature switches, countries)
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(com.dradenix.billtobox.R.xml.firebase_remote_config_defaults)
        val koin = GlobalContext.get()
        val iam = koin.get<IamAuthorApi>()
        val weblink = iam.fetchWeblink("billtobox://login", "en")!!
        val state = Uri.parse(weblink.link).getQueryParameter("state")!!
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder().add("state", state)
            .add("email", BackendStore.DEMO_EMAIL).add("password", BackendStore.DEMO_PASSWORD).build()
        val redirect = browser.newCall(Request.Builder().url(server.url + "iam/authorize").post(form).build())
            .execute().use { it.header("Location")!! }
        val uri = Uri.parse(redirect)
        val data = JSONObject()
            .put("request", JSONObject(weblink.authRequest!!))
            .put("state", uri.getQueryParameter("state"))
            .put("code", uri.getQueryParameter("code"))
            .put("additional_parameters", JSONObject().put("session_state", uri.getQueryParameter("session_state")))
        iam.postAuthorization(data.toString(), uri)
        val token = iam.fetchIamToken()
        koin.get<UserRepository>().setAuthToken(token.token)
        return token.token
    }
}
