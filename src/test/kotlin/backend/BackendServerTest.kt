package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BackendServerTest {

    private val server = BackendServer.start()
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val json = "application/json".toMediaType()

    @After
    fun tearDown() = server.stop()

    private fun call(method: String, path: String, token: String? = null, body: String? = null): Response {
        val builder = Request.Builder().url(server.url + path.removePrefix("/"))
            .method(method, body?.toRequestBody(json) ?: if (method == "POST") "".toRequestBody(json) else null)
        token?.let { builder.header("Authorization", "Bearer $it") }
        return http.newCall(builder.build()).execute()
    }

    private fun Response.json(): JsonObject = use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    private fun login(password: String = BackendStore.DEMO_PASSWORD): Response =
        call("POST", "/api/frontend/v1/users/login", body = """{"user":{"email":"${BackendStore.DEMO_EMAIL}","password":"$password","lang":"en"}}""")

    private fun token() = login().json().get("token").asString

    @Test
    fun loginOk() {
        val token = token()
        assertEquals(BackendStore.DEMO_EMAIL, call("GET", "/api/frontend/v1/me", token).json().get("email").asString)
        assertEquals(2, call("GET", "/api/frontend/v1/me/enterprises", token).use { JsonParser.parseString(it.body!!.string()).asJsonArray.size() })
    }

    @Test
    fun wrongPasswordRefused() {
        val response = login("wrong")
        assertEquals(401, response.code)
        assertEquals("Invalid email or password.", response.json().getAsJsonArray("errors")[0].asString)
    }

    @Test
    fun signInProviderFlowAndExpiredToken() {
        val weblink = call("GET", "/iam/weblink?redirect_uri=app%3A%2F%2Flogin&lang=en").json()
        val authRequest = JsonParser.parseString(weblink.get("authRequest").asString).asJsonObject
        val state = authRequest.get("state").asString
        val form = FormBody.Builder().add("state", state).add("email", BackendStore.DEMO_EMAIL)
            .add("password", BackendStore.DEMO_PASSWORD).build()
        val back = http.newCall(Request.Builder().url(weblink.get("link").asString.substringBefore('?')).post(form).build()).execute()
        assertEquals(302, back.code)
        val location = back.header("Location")!!
        assertTrue(location.startsWith("app://login?state="))
        val code = location.substringAfter("code=").substringBefore('&')
        val tokens = call("POST", "/iam/token", body = JsonObject().apply {
            add("request", authRequest); addProperty("state", state); addProperty("code", code)
        }.toString()).json()
        val token = tokens.get("token").asString
        assertEquals(200, call("GET", "/api/frontend/v1/me", token).use { it.code })

        server.store.expireToken(token)
        assertEquals(401, call("GET", "/api/frontend/v1/me", token).use { it.code })
        val refreshed = call("POST", "/iam/token", body = """{"grant_type":"refresh_token","refresh_token":"${tokens.get("refresh_token").asString}"}""")
            .json().get("token").asString
        assertEquals(200, call("GET", "/api/frontend/v1/me", refreshed).use { it.code })
    }

    @Test
    fun termsShownUntilApproved() {
        val token = token()
        assertEquals(404, call("GET", "/api/frontend/v1/me/last_approved_gtc", token).use { it.code })
        val form = FormBody.Builder().add("approved_gtc_version", "2.0").add("lang", "en").build()
        http.newCall(Request.Builder().url(server.url + "api/external/onboarding/users/set_approved_gdpr")
            .header("Authorization", "Bearer $token").post(form).build()).execute().close()
        assertEquals("2.0", call("GET", "/api/frontend/v1/me/last_approved_gtc", token).json().get("approved_gtc_version").asString)
    }

    @Test
    fun customersListCreateDelete() {
        val token = token()
        val base = "/api/frontend/v1/me/enterprises/${server.store.users.values.first().companyIds.first()}/customers"
        assertEquals(3, call("GET", "$base?page=1", token).json().get("total_count").asInt)
        val id = call("POST", base, token, """{"customer":{"company_name":"New Customer BV"}}""").json().get("id").asString
        assertEquals(1, call("GET", "$base?search=new&page=1", token).json().getAsJsonArray("items").size())
        val notice = call("DELETE", "$base/bulk?customer_ids%5B%5D=$id", token).json()
        assertTrue(notice.has("notice"))
        assertEquals(3, call("GET", "$base?page=1", token).json().get("total_count").asInt)
    }

    @Test
    fun salesListAndBulkDelete() {
        val token = token()
        val base = "/api/frontend/v1/me/enterprises/${server.store.users.values.first().companyIds.first()}/outgoing_documents"
        val items = call("GET", "$base?page=1", token).json().getAsJsonArray("items")
        assertEquals(3, items.size())
        val udr = items[0].asJsonObject.get("up_doc_ref").asString
        assertTrue(call("POST", "$base/bulk/delete_documents", token, """{"selected_documents":["$udr"]}""").json().has("notice"))
        assertEquals(2, call("GET", "$base?page=1", token).json().get("total_count").asInt)
    }
}
