/*
 * Signs a user in through the backend's IAM and keeps the session alive. fetchWeblink gives the
 * link the browser opens, postAuthorization exchanges the code it returns at iam/token, and store
 * persists the answer. After that, fetchIamToken serves the stored token until its expiry passes,
 * then refreshIamToken posts a refresh_token grant and stores the new session. Every call goes
 * through send, which runs on the IO dispatcher and turns a non-2xx answer into a ServerException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.IAMToken
import com.dradenix.billtobox.v2.data.model.WeblinkDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * [IamAuthorApi] over the backend's IAM endpoints (`iam/weblink`, `iam/token`, `iam/logout`) on
 * the main host (the stored ConfigKey.BaseURL, else the btb_base_url resource). The session it
 * gets is kept, so a refresh works after a restart: its token and refresh token encrypted in
 * SecureLocalStorage, its e-mail and expiry in the app's private preferences.
 */
class IAMAuthorApiImpl(
    private val context: Context,
    private val appConfig: AppConfig,
) : IamAuthorApi {

    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Lazy, so nothing is opened until the first sign-in, fetch or logout touches the session.
     */
    private val prefs by lazy { context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) }
    private val storage by lazy { SecureLocalStorage(context) }

    private fun baseUrl(): String {
        // Read again on every call, so a changed base URL applies from the next request; the slash
        // makes "host/api" become "host/api/iam/token" rather than "host/apiiam/token".
        val url = SecureLocalStorage(context).get(ConfigKey.BaseURL, context.getString(R.string.btb_base_url))
        return if (url.endsWith("/")) url else "$url/"
    }

    override suspend fun fetchWeblink(redirectUrl: String, language: String): WeblinkDTO? {
        val url = Uri.parse(baseUrl() + "iam/weblink").buildUpon()
            .appendQueryParameter("redirect_uri", redirectUrl)
            .appendQueryParameter("lang", language)
            .appendQueryParameter("client", appConfig.getBrandCode())
            .build().toString()
        val json = send(Request.Builder().url(url).get().build())
        // optString answers "" for a missing key, and ifBlank turns that into null, so an absent
        // link or authRequest reaches the caller as null.
        return WeblinkDTO(json.optString("link").ifBlank { null }, json.optString("authRequest").ifBlank { null })
    }

    override suspend fun postAuthorization(data: String, redirectUri: Uri) {
        // The identity provider answers a refused sign-in with ?error=..&error_description=..
        redirectUri.getQueryParameter("error")?.let { error ->
            throw IOException(redirectUri.getQueryParameter("error_description") ?: error)
        }
        store(send(tokenRequest(data)))
    }

    override suspend fun fetchIamToken(): IAMToken {
        val token = storage.get(ConfigKey.IamToken).ifBlank { null }
            ?: throw IllegalStateException("No IAM session")
        // A missing expiry reads as 0, which is always in the past, so a session without one is
        // refreshed rather than served.
        if (System.currentTimeMillis() >= prefs.getLong(KEY_EXPIRES_AT, 0L)) {
            return refreshIamToken()
        }
        return Session(token, prefs.getString(KEY_EMAIL, "") ?: "")
    }

    override suspend fun refreshIamToken(): IAMToken {
        val refreshToken = storage.get(ConfigKey.IamRefreshToken).ifBlank { null }
            ?: throw IllegalStateException("No IAM session")
        val body = JSONObject().put("grant_type", "refresh_token").put("refresh_token", refreshToken)
        return store(send(tokenRequest(body.toString())))
    }

    override fun getLogoutUrl(token: String): String {
        val builder = Uri.parse(baseUrl() + "iam/logout").buildUpon()
        // The stored IAM token and the caller's token go in separate parameters, and each is left
        // out when blank.
        storage.get(ConfigKey.IamToken).ifBlank { null }?.let { builder.appendQueryParameter("token", it) }
        if (token.isNotBlank()) builder.appendQueryParameter("idp", token)
        return builder.build().toString()
    }

    private fun tokenRequest(json: String): Request =
        Request.Builder().url(baseUrl() + "iam/token")
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()

    private fun store(json: JSONObject): IAMToken {
        val token = json.optString("token")
        // Throws before anything is written, so a token answer without a token leaves the previous
        // session as it was.
        if (token.isBlank()) throw IOException("No token in the IAM answer")
        val email = json.optString("email")
        storage.put(ConfigKey.IamToken, token)
        // A missing refresh_token is stored as "", which makes a later refreshIamToken throw "No
        // IAM session".
        storage.put(ConfigKey.IamRefreshToken, json.optString("refresh_token"))
        prefs.edit()
            .putString(KEY_EMAIL, email)
            .putLong(KEY_EXPIRES_AT, System.currentTimeMillis() + json.optLong("expires_in", 0L) * 1000L)
            .apply()
        return Session(token, email)
    }

    private suspend fun send(request: Request): JSONObject = withContext(Dispatchers.IO) {
        val response = client.newCall(request).execute()
        // The body is read once and closed in finally even if reading throws; the status checked
        // below stays readable after close.
        val text = try {
            response.body?.string() ?: ""
        } finally {
            response.close()
        }
        if (!response.isSuccessful) {
            throw ServerException(response.code, errorMessage(text) ?: response.message)
        }
        // A successful answer whose body is not JSON throws JSONException here.
        JSONObject(text)
    }

    /** The first of the `errors` (or the `error`) the backend answers a refused request with. */
    private fun errorMessage(text: String): String? {
        val json: JSONObject = try {
            JSONObject(text)
        } catch (e: Exception) {
            return null
        }
        val errors = json.optJSONArray("errors")
        // When an errors array is present, only its first entry is used: if that entry is blank,
        // the result is null and error is not consulted.
        val message = errors?.optString(0) ?: json.optString("error")
        return message.takeIf { it.isNotBlank() }
    }

    private class Session(override val token: String, override val email: String) : IAMToken

    private companion object {
        const val PREFS = "iam_session"
        const val KEY_EMAIL = "email"
        const val KEY_EXPIRES_AT = "expires_at"
    }
}
