@file:JvmName("ResponseExtensions")

package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * The body of a successful response; an unsuccessful one is thrown as a StatusException with the
 * server's messages (ResponseExtKt.getOrThrow, called here for Kotlin's call syntax).
 */
fun <T> Response<T>?.getOrThrow(): T? {
    if (this == null) return null
    return ResponseExtKt.getOrThrow(this)
}

/** A plain-text multipart field. */
fun String.toTextRequestBody(): RequestBody = toRequestBody("text/plain".toMediaType())
