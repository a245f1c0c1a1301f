package unnamed

import com.google.gson.JsonParser
import retrofit2.HttpException

/**
 * A failed backend answer with the error text its body carried ([message], null when it had
 * none) and its HTTP [code].
 */
class ApiErrorException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)

/**
 * The backend's error of this failed answer: the `error`, `message` or `notice` text of its JSON
 * body (the first of `errors` when that is a list), as an [ApiErrorException] to throw.
 */
fun HttpException.throwResponseError(): ApiErrorException {
    val body = try {
        response()?.errorBody()?.string()
    } catch (e: Exception) {
        null
    }
    val text = try {
        val json = body?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }
        if (json != null && json.isJsonObject) {
            val obj = json.asJsonObject
            listOf("error", "message", "notice").firstNotNullOfOrNull { key ->
                obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString
            } ?: obj.get("errors")?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 }
                ?.asJsonArray?.get(0)?.takeIf { it.isJsonPrimitive }?.asString
        } else null
    } catch (e: Exception) {
        null
    }
    return ApiErrorException(code(), text ?: message(), this)
}
