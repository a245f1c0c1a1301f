package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Response

/** The body of a successful response; an unsuccessful one is thrown as an HttpException. */
fun <T> Response<T>?.getOrThrow(): T? {
    if (this == null) return null
    if (!isSuccessful) throw HttpException(this)
    return body()
}

/** A plain-text multipart field. */
fun String.toTextRequestBody(): RequestBody = toRequestBody("text/plain".toMediaType())
