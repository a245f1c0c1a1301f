package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendServer.Reply
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * The files attached to a document of the main host: the list of a document's attachments,
 * the upload of one file (multipart part "file"), the removal of one, and the community's limits on
 * them (`attachment_max_count`, `attachment_extensions`, `attachment_max_size`).
 */
class AttachmentsApi(private val server: BackendServer, private val store: BackendStore) {

    private val enterprise = "/api/frontend/v1/me/enterprises/{companyId}"

    /** company id + document udr -> its attachments, oldest first. */
    private val attachments = store.attachments

    /** attachment id -> the content of its uploaded file. */
    private val contents = HashMap<String, String>()

    fun register() {
        // the community answers its file types as one comma-separated value ("pdf,png,jpg")
        val types = store.communitySettings["attachment_extensions"]
        if (types != null && types.isJsonArray) {
            store.communitySettings["attachment_extensions"] = JsonPrimitive(types.asJsonArray.joinToString(",") { it.asString })
        }
        store.communitySettings.putIfAbsent("attachment_max_size", JsonPrimitive(5))

        server.route("GET", "$enterprise/documents/{udr}/attachments") { request ->
            val files = filesOf(request) ?: return@route error(404, "Not found")
            ok(JsonArray().apply { files.forEach { add(it) } })
        }
        server.route("POST", "$enterprise/documents/{udr}/attachments/upload") { request ->
            val files = filesOf(request) ?: return@route error(404, "Not found")
            val part = UploadApi.multipart(request)?.get("file")
            val name = part?.value()?.takeIf { it.isNotBlank() } ?: return@route error(422, "No file given")
            val max = store.communitySettings["attachment_max_count"]?.asInt ?: Int.MAX_VALUE
            if (files.size >= max) return@route error(422, "A document takes at most $max attachments")
            val file = obj(
                "up_doc_ref" to "att-${store.nextId()}", "cmis:name" to name, "cmis:contentStreamFileName" to name,
                "cmis:contentStreamMimeType" to mimeOf(name), "internal_use_only" to false, "disabled" to false,
            )
            files += file
            // the file part's content, kept for the attachment's content route
            contents[file.get("up_doc_ref").asString] = part.text()
            ok(file, 201)
        }
        // an attachment's content, as the download opens it (the session in the url's auth=)
        server.route("GET", "$enterprise/documents/{udr}/attachments/{id}/content", auth = false) { request ->
            request.session = (request.header("Authorization")?.removePrefix("Bearer")?.trim() ?: request.query("auth"))
                ?.let { store.sessions[it] }?.takeUnless { it.expired } ?: return@route error(401, "You need to sign in or sign up before continuing.")
            val file = filesOf(request)?.firstOrNull { it.get("up_doc_ref").asString == request.param("id") } ?: return@route error(404, "Not found")
            Reply(200, contents[request.param("id")].orEmpty(), file.get("cmis:contentStreamMimeType").asString)
        }
        server.route("DELETE", "$enterprise/documents/{udr}/attachments/{id}") { request ->
            val files = filesOf(request) ?: return@route error(404, "Not found")
            if (!files.removeIf { it.get("up_doc_ref").asString == request.param("id") }) return@route error(404, "Not found")
            ok(obj("notice" to "Attachment removed"))
        }
    }

    /** The attachments of the request's document, or null when the user's company holds no such document. */
    private fun filesOf(request: Request): MutableList<JsonObject>? {
        val companyId = request.params["companyId"] ?: return null
        val user = store.user(request.session?.email) ?: return null
        if (companyId !in user.companyIds) return null
        val udr = request.param("udr")
        val pools = listOfNotNull(store.purchases[companyId], store.sales[companyId], store.archived[companyId])
        if (pools.none { udr in it }) return null
        return attachments.getOrPut("$companyId/$udr") { ArrayList() }
    }

    private fun mimeOf(name: String): String = when (name.substringAfterLast('.').lowercase()) {
        "pdf" -> "application/pdf"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        else -> "text/plain"
    }
}
