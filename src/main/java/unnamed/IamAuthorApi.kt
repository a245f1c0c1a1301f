package unnamed

import android.net.Uri
import com.dradenix.billtobox.v2.data.model.IAMToken
import com.dradenix.billtobox.v2.data.model.WeblinkDTO

/**
 * The identity provider (IAM) sign-in: the weblink the browser opens, the exchange of the code
 * the browser comes back with, and the token of the signed-in session.
 */
interface IamAuthorApi {

    /** The sign-in link for [redirectUrl] and the authorization request that goes with it. */
    suspend fun fetchWeblink(redirectUrl: String, language: String): WeblinkDTO?

    /**
     * Exchanges the code of [redirectUri] (the address the browser came back to) for a session;
     * [data] is the token request: the authorization request, state, code and extra parameters.
     */
    suspend fun postAuthorization(data: String, redirectUri: Uri)

    /** The session's token, refreshed first when it has expired. */
    suspend fun fetchIamToken(): IAMToken

    /** A new token for the session from its refresh token (the server refused the old one). */
    suspend fun refreshIamToken(): IAMToken

    /** The page that ends the identity provider's session of [token]. */
    fun getLogoutUrl(token: String): String
}
