package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendServer.Reply
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

/**
 * Document uploads of the scan and upload job, on the main host:
 * - the direct upload, ActiveStorage style: `POST /me/direct_uploads` declares a blob (name, type,
 *   size, MD5 checksum) and answers where to PUT its bytes and with which headers; the PUT to that
 *   storage URL checks the bytes against the declared size and checksum; `POST
 *   incoming_documents/direct_file_upload` turns the blob's signed id into a new purchase document
 *   (its type, payment status, notes and supplier as the multipart upload's fields);
 * - the multipart uploads `incoming_documents/file_upload` (purchase) and
 *   `outgoing_documents/file_upload` (sale);
 * - `PATCH incoming_draft_documents/{udr}` sets the supplier of an uploaded purchase.
 * The documents made show in the purchase or sale list of the company.
 */
class UploadApi(private val server: BackendServer, private val store: BackendStore) {

    private class Blob(
        val key: String,
        val signedId: String,
        val filename: String,
        val contentType: String,
        val byteSize: Long,
        val checksum: String,
        val owner: String,
    ) {
        var bytes: ByteArray? = null
        var attached = false
    }

    private val v1 = "/api/frontend/v1"
    private val enterprise = "$v1/me/enterprises/{companyId}"
    private val storagePath = "/storage/blobs"
    private val blobs = LinkedHashMap<String, Blob>()   // by key

    fun register() {
        server.route("POST", "$v1/me/direct_uploads") { request -> createBlob(request) }

        // The storage host takes no session token (the app leaves Content-Auth out of this call):
        // the unguessable key and the checksum stand for it, as with a signed storage URL.
        server.route("PUT", "$storagePath/{key}", auth = false) { request -> storeBytes(request) }

        server.routeFirst("POST", "$enterprise/incoming_documents/direct_file_upload") { request ->
            company(request) ?: return@routeFirst forbidden()
            val body = request.json()
            val signedId = body.str("signed_id")
            val blob = blobs.values.firstOrNull { it.signedId == signedId && signedId != null }
                ?: return@routeFirst error(422, "Signed id is invalid")
            if (blob.owner != request.session!!.email) return@routeFirst error(422, "Signed id is invalid")
            if (blob.bytes == null) return@routeFirst error(422, "The file was not uploaded")
            if (blob.attached) return@routeFirst error(422, "The file was already uploaded")
            blob.attached = true
            val doc = newDocument(request, sale = false, blob.filename, blob.byteSize,
                body.str("document_type"), body.str("payment_status"), body.str("notes"), body.str("supplier_id"))
            ok(obj("item" to obj("up_doc_ref" to doc.str("up_doc_ref"))), 201)
        }

        server.routeFirst("POST", "$enterprise/incoming_documents/file_upload") { request ->
            company(request) ?: return@routeFirst forbidden()
            val parts = multipart(request) ?: return@routeFirst error(422, "A file is required")
            val file = parts["file"]?.takeIf { it.filename != null && it.bytes.isNotEmpty() }
                ?: return@routeFirst error(422, "A file is required")
            val doc = newDocument(request, sale = false, file.filename!!, file.bytes.size.toLong(),
                parts["document_type"]?.text(), parts["payment_status"]?.text(), parts["notes"]?.text(), parts["supplier_id"]?.text())
            ok(obj("item" to obj("up_doc_ref" to doc.str("up_doc_ref"))), 201)
        }

        server.routeFirst("POST", "$enterprise/outgoing_documents/file_upload") { request ->
            company(request) ?: return@routeFirst forbidden()
            val parts = multipart(request) ?: return@routeFirst error(422, "A file is required")
            val file = parts["file"]?.takeIf { it.filename != null && it.bytes.isNotEmpty() }
                ?: return@routeFirst error(422, "A file is required")
            val doc = newDocument(request, sale = true, file.filename!!, file.bytes.size.toLong(),
                parts["document_type"]?.text(), parts["payment_status"]?.text(), parts["notes"]?.text())
            ok(obj("notice" to "The document was uploaded", "up_doc_ref" to doc.str("up_doc_ref")), 201)
        }

        // {"document": {"supplier_id": id}}: the supplier of an uploaded purchase
        server.route("PATCH", "$enterprise/incoming_draft_documents/{udr}") { request ->
            company(request) ?: return@route forbidden()
            val companyId = request.param("companyId")
            val doc = store.purchases.getValue(companyId)[request.param("udr")] ?: return@route error(404, "Not found")
            val fields = request.json().let { it.getAsJsonObject("document") ?: it }
            fields.get("supplier_id")?.takeIf { it is JsonPrimitive }?.asString?.let { supplierId ->
                val supplier = store.suppliers.getValue(companyId)[supplierId]
                    ?: return@route error(422, "Supplier not found")
                doc.add("supplier", obj("id" to supplierId, "company_name" to supplier.str("company_name")))
            }
            ok(doc)
        }
    }

    private fun createBlob(request: Request): Reply {
        val blob = request.json().getAsJsonObject("blob") ?: return error(422, "blob is missing")
        val filename = blob.str("filename")?.takeIf { it.isNotBlank() } ?: return error(422, "Filename can't be blank")
        val contentType = blob.str("content_type").orEmpty()
        val byteSize = blob.str("byte_size")?.toLongOrNull()?.takeIf { it >= 0 } ?: return error(422, "Byte size is invalid")
        val checksum = blob.str("checksum")?.takeIf { it.isNotBlank() } ?: return error(422, "Checksum can't be blank")
        val key = UUID.randomUUID().toString().replace("-", "")
        val stored = Blob(key, "blob-" + store.nextId() + "--" + key.take(12), filename, contentType, byteSize, checksum,
            request.session!!.email)
        blobs[key] = stored
        return ok(obj(
            "id" to stored.signedId.substringBefore("--").removePrefix("blob-"),
            "key" to key, "filename" to filename, "content_type" to contentType, "byte_size" to byteSize,
            "checksum" to checksum, "signed_id" to stored.signedId,
            "direct_upload" to obj(
                "url" to server.url.trimEnd('/') + "$storagePath/$key",
                "headers" to obj("Content-Type" to contentType, "Content-MD5" to checksum),
            ),
        ))
    }

    private fun storeBytes(request: Request): Reply {
        val blob = blobs[request.param("key")] ?: return error(404, "Not found")
        if (request.header("Content-MD5") != blob.checksum) return error(400, "Content-MD5 does not match the declared checksum")
        val bytes = request.raw
        if (bytes.size.toLong() != blob.byteSize) return error(422, "The size does not match the declared byte size")
        val md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes))
        if (md5 != blob.checksum) return error(422, "The content does not match the declared checksum")
        blob.bytes = bytes
        return Reply(204)
    }

    /** A purchase ([sale] false) or sale document made from an uploaded file. */
    private fun newDocument(
        request: Request, sale: Boolean, filename: String, size: Long,
        documentType: String?, paymentStatus: String?, notes: String?, supplierId: String? = null,
    ): JsonObject {
        val doc = store.addDocument(request.param("companyId"), sale, filename.substringBeforeLast('.'), "0.00", obj())
        doc.addProperty("filename", filename)
        doc.addProperty("file_size", size)
        doc.addProperty("source", "upload")
        documentType?.takeIf { it.isNotEmpty() }?.let { doc.addProperty("document_type", it); doc.addProperty("invoice_type", it) }
        paymentStatus?.takeIf { it.isNotEmpty() }?.let { doc.addProperty("payment_status", it) }
        // one uploaded as paid is listed and opened as paid
        if (paymentStatus == "paid") { doc.addProperty("status", "paid"); doc.addProperty("display_status", "paid") }
        notes?.let { doc.addProperty("notes", it) }
        // the supplier picked for a purchase, one of the company's
        supplierId?.let { store.suppliers.getValue(request.param("companyId"))[it] }
            ?.let { doc.add("supplier", obj("id" to supplierId, "company_name" to it.str("company_name"))) }
        if (!sale) {
            // The stand-in has no recognition step: the new purchase waits for the user's validation.
            doc.add("task", obj("id" to store.nextId().toString(), "type" to "wait_for_validation", "status" to "open"))
        }
        return doc
    }


    private fun company(request: Request): JsonObject? {
        val id = request.params["companyId"] ?: return null
        val user = store.user(request.session!!.email) ?: return null
        return if (id in user.companyIds) store.companies[id] else null
    }

    private fun forbidden() = error(403, "You are not authorized to access this page")

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it is JsonPrimitive }?.asString

    companion object {
        class Part(val filename: String?, val contentType: String?, val bytes: ByteArray) {
            fun text(): String = bytes.toString(StandardCharsets.UTF_8)

            /** A file part's filename, else the field's text. */
            fun value(): String = filename ?: text()
        }

        /** The text fields of a multipart/form-data body, and a file part's filename under its name. */
        fun fields(request: Request): Map<String, String> = multipart(request).orEmpty().mapValues { it.value.value() }

        /** The parts of a multipart/form-data body by name, or null when the body isn't one. */
        fun multipart(request: Request): Map<String, Part>? {
            val type = request.header("Content-Type") ?: return null
            if (!type.startsWith("multipart/", ignoreCase = true)) return null
            val boundary = type.split(';').map { it.trim() }.firstOrNull { it.startsWith("boundary=") }
                ?.removePrefix("boundary=")?.trim('"') ?: return null
            // ISO-8859-1 maps each byte to one char, so the file bytes come back unchanged.
            val text = String(request.raw, StandardCharsets.ISO_8859_1)
            val parts = LinkedHashMap<String, Part>()
            for (chunk in text.split("--$boundary")) {
                if (chunk.isBlank() || chunk.startsWith("--")) continue
                val section = chunk.removePrefix("\r\n")
                val split = section.indexOf("\r\n\r\n")
                if (split < 0) continue
                val headers = section.substring(0, split).split("\r\n")
                val content = section.substring(split + 4).removeSuffix("\r\n")
                val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) } ?: continue
                val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
                val filename = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                val contentType = headers.firstOrNull { it.startsWith("Content-Type", ignoreCase = true) }?.substringAfter(':')?.trim()
                parts[name] = Part(filename, contentType, content.toByteArray(StandardCharsets.ISO_8859_1))
            }
            return parts
        }
    }
}
