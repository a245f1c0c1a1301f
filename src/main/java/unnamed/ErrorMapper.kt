package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/** Turns a failed call into the message to show. */
object ErrorMapper {
    /**
     * For an HTTP error, the messages of its JSON error body (string values and array entries,
     * one per line, e.g. {"errors":["x","y"]} gives "x\ny"); otherwise, or when the body gives
     * none, the throwable's own message ("" if it has none).
     */
    @JvmStatic
    fun map(t: Throwable): String {
        val fromBody = (t as? HttpException)?.response()?.errorBody()?.string()?.let(::messagesOf)
        return fromBody?.takeIf { it.isNotBlank() } ?: (t.message ?: "")
    }

    private fun messagesOf(body: String): String = try {
        val json = JSONObject(body)
        val lines = ArrayList<String>()
        json.keys().forEach { key ->
            when (val value = json[key]) {
                is JSONArray -> for (i in 0 until value.length()) lines.add(value.getString(i))
                is String -> lines.add(value)
            }
        }
        lines.joinToString("\n")
    } catch (e: JSONException) {
        ""
    }
}
