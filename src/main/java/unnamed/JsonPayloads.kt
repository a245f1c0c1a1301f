package unnamed

import okhttp3.MultipartBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * A value as JSON can hold it: collections and arrays become JSONArray, maps JSONObject, other
 * values stay as they are (org.json's own wrapping).
 */
fun toJsonCompatible(value: Any?): Any? = JSONObject.wrap(value)

/** The map's entries as a JSON object; nested collections and maps are wrapped as well. */
fun toJsonObject(map: Map<*, *>): JSONObject = JSONObject(map)

/**
 * A multipart form holding the JSON as nested form fields, the way the API reads form parameters:
 * {"draft_document": {"language": "en"}} becomes the part draft_document[language]=en, an array
 * of objects gives draft_document[service_lines][0][service_name], an array of plain values
 * key[]. Null values are left out. More parts (files) can be added to the builder.
 */
fun toMultipartBuilder(json: JSONObject): MultipartBody.Builder {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    json.keys().forEach { key -> addFormValue(builder, key, json.opt(key)) }
    return builder
}

private fun addFormValue(builder: MultipartBody.Builder, name: String, value: Any?) {
    when (value) {
        null, JSONObject.NULL -> Unit
        is JSONObject -> value.keys().forEach { key -> addFormValue(builder, "$name[$key]", value.opt(key)) }
        is JSONArray -> for (i in 0 until value.length()) {
            val item = value.opt(i)
            if (item is JSONObject || item is JSONArray) addFormValue(builder, "$name[$i]", item)
            else addFormValue(builder, "$name[]", item)
        }
        else -> builder.addFormDataPart(name, value.toString())
    }
}
