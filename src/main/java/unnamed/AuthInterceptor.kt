package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the requests of the session: the bearer token of the signed-in user and, when a brand
 * (community) is chosen, its identification. A request marked with `Content-Auth: no` (an upload
 * to storage at a signed address) goes without the token; the marker itself is not sent on.
 */
class AuthInterceptor @JvmOverloads constructor(
    private val userRepository: UserRepository,
    private val communityRepository: CommunityRepository? = null,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().removeHeader(DocumentUrls.CONTENT_TYPE_AUTH)
        val token = userRepository.accessToken
        if (request.header(DocumentUrls.CONTENT_TYPE_AUTH) != DocumentUrls.noFlag && token.isNotEmpty() &&
            request.header(DocumentUrls.AUTHORIZATION_HEADER) == null
        ) {
            builder.header(DocumentUrls.AUTHORIZATION_HEADER, "Bearer $token")
        }
        val identification = communityRepository?.getCurrent()?.community?.identification
        if (!identification.isNullOrBlank() && request.header(DocumentUrls.identificationPath) == null) {
            builder.header(DocumentUrls.identificationPath, identification)
        }
        return chain.proceed(builder.build())
    }
}
