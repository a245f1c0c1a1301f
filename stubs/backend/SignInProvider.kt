/*
 * Registers an authorization-code sign-in flow whose state lives in the shared BackendStore. The
 * weblink call files an auth request under a random state. Posting the form with that state, and a
 * stored user's matching password, mints a code tied to the state and redirect URI. The token call
 * trades that code, or a stored refresh token, for a new session and a new refresh token. A code
 * works once, and only when the posted state and the request's state and redirect URI match it.
 * Logout drops the session and every refresh token of its email.
 */
package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.html
import backend.BackendServer.Companion.ok
import backend.BackendServer.Companion.redirect
import backend.BackendStore.Companion.obj
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * The identity provider's sign-in, as a plain stand-in inside the backend stand-in (main host):
 *
 * - `GET /iam/weblink?redirect_uri=..&lang=..` -> `{"link": <login page>, "authRequest": "<JSON text>"}`
 *   (the auth request carries `state`, `redirect_uri`, `client_id`, `response_type`, `scope`, `nonce`);
 * - `GET /iam/authorize?state=..` -> the login page (a form: email, password);
 * - `POST /iam/authorize` (form `state`, `email`, `password`) -> 302 straight back to
 *   `<redirect_uri>?state=..&code=..&session_state=..` for the login entered; a wrong password
 *   shows the form again with "Invalid email or password." (status 401);
 * - `POST /iam/token` with the JSON the app's LoginRepo.setSession builds
 *   (`{"request":{..},"state","code","additional_parameters":{"session_state"}}`), or a refresh
 *   (`{"grant_type":"refresh_token","refresh_token":..}` as JSON or form) ->
 *   `{"token","email","refresh_token","expires_in"}`; a bad code or refresh token -> 400;
 * - `GET /iam/logout?token=..&redirect_uri=..` ends the session, then back to redirect_uri.
 */
class SignInProvider(private val server: BackendServer, private val store: BackendStore) {

    fun register() {
        server.route("GET", "/iam/weblink", auth = false) { request ->
            val redirectUri = request.query("redirect_uri") ?: return@route error(400, "redirect_uri is missing")
            val state = UUID.randomUUID().toString()
            val authRequest = obj(
                "client_id" to CLIENT_ID, "response_type" to "code", "scope" to "openid email",
                "redirect_uri" to redirectUri, "state" to state, "nonce" to UUID.randomUUID().toString(),
                "ui_locales" to (request.query("lang") ?: "en"),
            )
            store.pendingAuthRequests[state] = authRequest
            ok(obj("link" to server.url + "iam/authorize?state=" + state, "authRequest" to authRequest.toString()))
        }

        server.route("GET", "/iam/authorize", auth = false) { request ->
            val state = request.query("state") ?: ""
            if (store.pendingAuthRequests[state] == null) return@route html(page(state, "This sign-in link is not valid."), 400)
            html(page(state, null))
        }

        server.route("POST", "/iam/authorize", auth = false) { request ->
            val form = request.form()
            val state = form["state"] ?: ""
            val authRequest = store.pendingAuthRequests[state]
                ?: return@route html(page(state, "This sign-in link is not valid."), 400)
            val user = store.user(form["email"])
            if (user == null || user.password != form["password"]) {
                return@route html(page(state, "Invalid email or password."), 401)
            }
            val redirectUri = authRequest.get("redirect_uri").asString
            val code = BackendStore.AuthCode(UUID.randomUUID().toString(), user.email, state, redirectUri)
            store.authCodes[code.code] = code
            val separator = if (redirectUri.contains('?')) "&" else "?"
            redirect(redirectUri + separator + "state=" + enc(state) + "&code=" + enc(code.code) +
                "&session_state=" + enc(UUID.randomUUID().toString()))
        }

        server.route("POST", "/iam/token", auth = false) { request ->
            val body: JsonObject = if (request.header("Content-Type")?.contains("form") == true) {
                obj(*request.form().map { it.key to it.value }.toTypedArray())
            } else request.json()
            val email = if (body.get("grant_type")?.asString == "refresh_token") {
                store.refreshTokens[body.get("refresh_token")?.asString]
                    ?: return@route error(400, "invalid_grant")
            } else {
                val code = store.authCodes[body.get("code")?.asString]
                val authRequest = body.get("request")?.let { if (it.isJsonObject) it.asJsonObject else JsonParser.parseString(it.asString).asJsonObject }
                val state = body.get("state")?.asString
                if (code == null || state != code.state || authRequest?.get("state")?.asString != code.state ||
                    authRequest.get("redirect_uri")?.asString != code.redirectUri
                ) return@route error(400, "invalid_grant")
                store.authCodes.remove(code.code)
                store.pendingAuthRequests.remove(code.state)
                code.email
            }
            val session = store.newSession(email)
            val refresh = UUID.randomUUID().toString()
            store.refreshTokens[refresh] = email
            ok(obj("token" to session.token, "email" to email, "refresh_token" to refresh, "expires_in" to 3600))
        }

        server.route("GET", "/iam/logout", auth = false) { request ->
            request.query("token")?.let { token ->
                store.sessions.remove(token)?.let { session -> store.refreshTokens.values.removeAll { it == session.email } }
            }
            request.query("redirect_uri")?.let { redirect(it) } ?: html("<html><body>Signed out.</body></html>")
        }
    }

    private fun page(state: String, message: String?): String = """
        <html><head><meta name="viewport" content="width=device-width"><title>Sign in</title></head><body>
        <h3>Sign in</h3>${message?.let { "<p style=\"color:red\">${escape(it)}</p>" } ?: ""}
        <form method="post" action="${server.url}iam/authorize">
        <input type="hidden" name="state" value="${escape(state)}">
        <p><input type="email" name="email" placeholder="Email"></p>
        <p><input type="password" name="password" placeholder="Password"></p>
        <p><button type="submit">Sign in</button></p>
        </form></body></html>
    """.trimIndent()

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    private fun enc(text: String) = URLEncoder.encode(text, StandardCharsets.UTF_8)

    companion object {
        const val CLIENT_ID = "mobile-app"
    }
}
