package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendServer.Reply
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.util.UUID

/**
 * The document center of the backend stand-in (see BackendServer): each company's own files and
 * folders (the "local" document center of DocumentCenterApi): list a folder, create a folder,
 * upload a file, read and edit a file's details and events, delete one, and bulk delete, move and
 * copy. Paths and JSON keys follow the app's DocumentCenterApi and its DTOs.
 */
class DocCenterApi(private val server: BackendServer, private val store: BackendStore) {

    /** One file or folder: its JSON record (DocumentModel / DocCenterDetailsDTO keys) and its events. */
    class Node(val record: JsonObject, val events: MutableList<JsonObject> = mutableListOf()) {
        val id: String get() = record.get("id").asString
        val parentId: String? get() = record.get("parent_id")?.takeIf { it is JsonPrimitive }?.asString
        val isFolder: Boolean get() = record.get("type")?.asString == "folder"
    }

    /** company id -> node id -> node */
    private val nodes = HashMap<String, LinkedHashMap<String, Node>>()

    /** company id -> the files it received (the preportal), newest first */
    private val receivedFiles = HashMap<String, MutableList<JsonObject>>()

    private val v1 = "/api/frontend/v1/me/enterprises/{companyId}/document_types/enterprise_document/document_center"
    private val v2 = "/api/frontend/v2/me/enterprises/{companyId}/document_center"

    fun register() {
        seed()
        // the files a company received: ?page, search (file name or sender), sort (a field) and direction
        server.route("GET", "/api/frontend/v1/me/enterprises/{companyId}/preportal_documents") { request ->
            company(request) ?: return@route forbidden()
            val text = request.query("search")?.trim()?.lowercase()
            var files = receivedFiles[request.param("companyId")].orEmpty().filter { file ->
                text.isNullOrEmpty() || listOf("filename", "sender_details").any { file.str(it)?.lowercase()?.contains(text) == true }
            }
            val sort = request.query("sort")?.takeIf { it.isNotBlank() }
            if (sort != null) {
                files = files.sortedBy { it.str(sort)?.lowercase() ?: "" }
                if (request.query("direction").equals("DESC", ignoreCase = true)) files = files.reversed()
            }
            // the link to a file's content is absolute and signed (the session in auth=), as the viewers open it
            page(request, files.map { file -> file.deepCopy().apply {
                addProperty("raw_document_link", server.url.trimEnd('/') + file.str("raw_document_link") + "?auth=" + request.session!!.token) } })
        }
        // a received file's content, as the viewers open it (the session in the Authorization header or the url's auth=)
        server.route("GET", "/api/frontend/v1/preportal_documents/{id}/raw", auth = false) { request ->
            val token = request.header("Authorization")?.removePrefix("Bearer")?.trim() ?: request.query("auth")
            val session = token?.let { store.sessions[it] }?.takeUnless { it.expired }
                ?: return@route error(401, "You need to sign in or sign up before continuing.")
            val file = store.user(session.email)?.companyIds.orEmpty().flatMap { receivedFiles[it].orEmpty() }
                .firstOrNull { it.str("id") == request.param("id") } ?: return@route error(404, "Not found")
            // a received UBL invoice: the purchase it became, as its supplier sent it
            file.str("invoice_ref")?.let { udr -> store.user(session.email)?.companyIds.orEmpty().firstNotNullOfOrNull { id ->
                store.purchases[id]?.get(udr)?.let { DocDetailsApi.ubl(it, it.getAsJsonObject("supplier")?.str("company_name"), store.companies[id]?.str("name")) }
            } }?.let { return@route Reply(200, it, "application/xml") }
            // a received picture (a scan): an image of its type
            mimeType(file.str("filename").orEmpty()).takeIf { it.startsWith("image/") }?.let { return@route Reply(200, contentType = it, bytes = scan(it.substringAfter('/'))) }
            pdf(file.str("filename"))
        }
        // a file's content, as the viewers and the share open it (content urls carry the session in auth=);
        // a local file's also at files/local/{id}/content, where its details' PDF opens it
        for (path in listOf("$v1/files/{docRef}/content", "$v1/files/local/{docRef}/content")) server.route("GET", path, auth = false) { request ->
            val token = request.header("Authorization")?.removePrefix("Bearer")?.trim() ?: request.query("auth")
            request.session = token?.let { store.sessions[it] }?.takeUnless { it.expired }
                ?: return@route error(401, "You need to sign in or sign up before continuing.")
            val node = company(request)?.find(request.param("docRef"))?.takeUnless { it.isFolder } ?: return@route error(404, "Not found")
            pdf(node.record.str("filename"))
        }
        // the signing (upsign) feature: the companies whose subscription has the UpSign service
        server.route("GET", "/api/frontend/v1/me/enterprises/{companyId}/subscriptions/active/features/upsign_vas_feature") { request ->
            company(request) ?: return@route forbidden()
            val signs = signs(request)
            ok(obj("identifier" to "upsign_vas_feature", "has_feature" to signs, "value" to signs))
        }
        // the value-added services the company may use, with their status
        server.route("GET", "/api/frontend/v1/me/enterprises/{companyId}/vases/available/vases") { request ->
            company(request) ?: return@route forbidden()
            val items = listOf(obj("identifier" to "up_sign", "status" to if (signs(request)) "active" else "inactive"))
            ok(obj("items" to items, "total_count" to items.size, "items_per_page" to items.size))
        }
        registerSigning()
        // a folder's content (parent_id absent: the root), folders first, sorted by name
        server.route("GET", v1) { request ->
            val company = company(request) ?: return@route forbidden()
            val parent = request.query("parent_id")?.takeIf { it.isNotBlank() }
                ?.let { company.find(it)?.takeIf { node -> node.isFolder }?.id ?: return@route error(404, "Folder not found") }
            val descending = request.query("direction").equals("DESC", ignoreCase = true)
            val children = company.values.filter { it.parentId == parent }
                .sortedWith(compareBy<Node>({ !it.isFolder }, { it.record.get("filename").asString.lowercase() }))
                .let { if (descending) it.filter { n -> n.isFolder } + it.filterNot { n -> n.isFolder }.reversed() else it }
            page(request, children.map { it.record })
        }
        server.route("DELETE", "$v1/{documentId}") { request ->
            val company = company(request) ?: return@route forbidden()
            val node = company.find(request.param("documentId")) ?: return@route error(404, "Document not found")
            remove(company, node)
            ok(obj("notice" to "${node.record.get("filename").asString} deleted"))
        }

        // {"name", "parent_udr"}: a new folder; a name may stand only once in a folder
        server.route("POST", "$v2/create_folder") { request ->
            val company = company(request) ?: return@route forbidden()
            val body = request.json()
            val name = body.str("name")?.trim()
            if (name.isNullOrEmpty()) return@route error(422, "Name can't be blank")
            val parent = body.str("parent_udr")?.takeIf { it.isNotBlank() }
                ?.let { company.find(it)?.takeIf { node -> node.isFolder }?.id ?: return@route error(404, "Folder not found") }
            if (company.values.any { it.parentId == parent && it.record.get("filename").asString.equals(name, true) }) {
                return@route error(422, "A file or folder named $name already exists here")
            }
            val folder = add(request.param("companyId"), name, parent, folder = true)
            ok(obj("notice" to "Folder $name created", "item" to folder.record), 201)
        }

        // multipart: "file" (its filename) and "parent_id"
        server.route("POST", "$v2/file_upload") { request ->
            val company = company(request) ?: return@route forbidden()
            val parts = UploadApi.fields(request)
            val fileName = parts["file"]?.takeIf { it.isNotBlank() } ?: return@route error(422, "No file was sent")
            val parent = parts["parent_id"]?.takeIf { it.isNotBlank() }
                ?.let { company.find(it)?.takeIf { node -> node.isFolder }?.id ?: return@route error(404, "Folder not found") }
            val node = add(request.param("companyId"), fileName, parent, folder = false)
            ok(obj("notice" to "$fileName uploaded", "item" to node.record), 201)
        }

        server.route("GET", "$v2/{id}") { request ->
            val company = company(request) ?: return@route forbidden()
            val node = company.find(request.param("id")) ?: return@route error(404, "Document not found")
            ok(obj("item" to node.record))
        }
        server.route("GET", "$v2/{id}/events") { request ->
            val company = company(request) ?: return@route forbidden()
            val node = company.find(request.param("id")) ?: return@route error(404, "Document not found")
            ok(JsonArray().apply { node.events.forEach { add(it) } })
        }
        // {"document": {name, enterprise_document_type, enterprise_document_tags, enterprise_document_description, ..}}
        server.route("PUT", "$v2/{id}") { request ->
            val company = company(request) ?: return@route forbidden()
            val node = company.find(request.param("id")) ?: return@route error(404, "Document not found")
            val changes = request.json().getAsJsonObject("document") ?: return@route error(422, "Nothing to update")
            if (changes.has("name") && changes.str("name").isNullOrBlank()) return@route error(422, "Name can't be blank")
            for ((key, value) in changes.entrySet()) {
                node.record.add(key, value)
                when (key) {
                    "name" -> node.record.add("filename", value)
                    "enterprise_document_description" -> node.record.add("description", value)
                    "enterprise_document_tags" -> node.record.add("tags", value)
                    "enterprise_document_type" -> node.record.add("document_type", value)
                }
            }
            touch(node, "Details updated")
            ok(obj("notice" to "Document updated"))
        }

        // {"selected_documents": [ids]}: those files and folders (with their content) removed
        server.route("POST", "$v2/bulk/delete") { request ->
            val company = company(request) ?: return@route forbidden()
            val ids = request.json().getAsJsonArray("selected_documents")?.map { it.asString }.orEmpty()
            val found = ids.mapNotNull { company.find(it) }
            if (found.isEmpty()) return@route error(422, "No documents selected")
            found.forEach { remove(company, it) }
            ok(obj("notice" to "${found.size} document(s) deleted"))
        }
        // {"file_ids": [ids], "folder_id"}: moved or copied into that folder (null: the root)
        server.route("POST", "$v2/bulk/move") { request -> moveOrCopy(request, copy = false) }
        server.route("POST", "$v2/bulk/copy") { request -> moveOrCopy(request, copy = true) }
        registerAccountant()
    }

    private fun signs(request: Request) = store.subscribedVases[request.param("companyId")]?.get("up_sign") == "active"

    /**
     * Signing (UpSign, for a company that has it): a PDF signed by the user (`{"signature_type",
     * "document", "signature_location"}`), several at once (`{"selected_documents", "signature_type"}`),
     * or sent to a receiver to sign (the same with `"receiver": {name, email, language, mobile}` and
     * `"due_date"`), which a cancel withdraws. The file's `sign_status` tells: not_signed, signing, signed.
     */
    private fun registerSigning() {
        // a signer looked up among the company's customers and suppliers: ?search= in the name, contact or e-mail
        server.route("GET", "/api/frontend/v1/me/enterprises/{companyId}/search/customers_and_suppliers") { request ->
            val companyId = request.param("companyId")
            company(request) ?: return@route forbidden()
            val query = request.query("search").orEmpty().trim().lowercase()
            val found = (store.customers[companyId].orEmpty().values + store.suppliers[companyId].orEmpty().values).filter { party ->
                listOf("company_name", "contact_name", "email").any { party.str(it)?.lowercase()?.contains(query) == true }
            }
            ok(BackendStore.json(found.map { mapOf("id" to it.str("id"), "company_name" to it.str("company_name"),
                "contact_name" to it.str("contact_name"), "email" to it.str("email")) }))
        }
        server.route("POST", "$v1/bulk/sign") { request ->
            val company = company(request) ?: return@route forbidden()
            if (!signs(request)) return@route error(403, "Your subscription does not include signing")
            val body = request.json()
            val found = body.getAsJsonArray("selected_documents")?.mapNotNull { company.find(it.asString) }.orEmpty()
            if (found.isEmpty()) return@route error(422, "No documents selected")
            found.firstNotNullOfOrNull { unsignable(it, body) }?.let { return@route error(422, it) }
            found.forEach { sign(it, body.str("signature_type")!!) }
            ok(obj("notice" to "${found.size} document(s) signed"))
        }
        server.route("POST", "$v1/{udr}/sign") { request ->
            val company = company(request) ?: return@route forbidden()
            if (!signs(request)) return@route error(403, "Your subscription does not include signing")
            val node = company.find(request.param("udr")) ?: return@route error(404, "Document not found")
            val body = request.json()
            unsignable(node, body)?.let { return@route error(422, it) }
            val receiver = body.getAsJsonObject("receiver")
            if (receiver == null) {
                sign(node, body.str("signature_type")!!)
                return@route ok(obj("notice" to "Document signed"))
            }
            val email = receiver.str("email")?.trim().orEmpty()
            if (receiver.str("name").isNullOrBlank() || !BackendStore.EMAIL.matches(email)) {
                return@route error(422, "The receiver needs a name and a valid e-mail address")
            }
            node.record.addProperty("sign_status", "signing")
            node.record.add("sign_request", obj("receiver" to receiver, "due_date" to body.str("due_date"), "signature_type" to body.str("signature_type")))
            touch(node, "Signature requested from ${receiver.str("name")} <$email>")
            ok(obj("notice" to "Signature requested"))
        }
        server.route("POST", "$v2/{udr}/cancel_sign") { request ->
            val company = company(request) ?: return@route forbidden()
            val node = company.find(request.param("udr")) ?: return@route error(404, "Document not found")
            if (node.record.str("sign_status") != "signing") return@route error(422, "No signature request is pending")
            node.record.addProperty("sign_status", "not_signed")
            node.record.remove("sign_request")
            touch(node, "Signature request cancelled")
            ok(obj("message" to "Signature request cancelled"))
        }
    }

    /** Why [node] can't be signed with [body], or null. */
    private fun unsignable(node: Node, body: JsonObject): String? = when {
        node.isFolder || node.record.str("mime_type") != "application/pdf" -> "Only PDF files can be signed"
        node.record.str("sign_status") == "signing" -> "A signature request for ${node.record.str("filename")} is pending"
        body.str("signature_type").isNullOrBlank() -> "Choose a signature level"
        else -> null
    }

    private fun sign(node: Node, level: String) {
        node.record.addProperty("sign_status", "signed")
        node.record.addProperty("signature_type", level)
        touch(node, "Signed ($level)")
    }

    private fun moveOrCopy(request: Request, copy: Boolean): Reply {
        val company = company(request) ?: return forbidden()
        val body = request.json()
        val ids = body.getAsJsonArray("file_ids")?.map { it.asString }.orEmpty()
        val target = body.str("folder_id")?.takeIf { it.isNotBlank() }
            ?.let { company.find(it)?.takeIf { node -> node.isFolder }?.id ?: return error(404, "Folder not found") }
        val found = ids.mapNotNull { company.find(it) }
        if (found.isEmpty()) return error(422, "No documents selected")
        // a folder can't go into itself or one of its own folders
        if (target != null && found.any { it.isFolder && (it.id == target || isInside(company, target, it.id)) }) {
            return error(422, "A folder can't be moved or copied into itself")
        }
        for (node in found) {
            if (copy) copyInto(request.param("companyId"), node, target) else {
                node.record.add("parent_id", BackendStore.json(target))
                touch(node, "Moved")
            }
        }
        return ok(obj("notice" to "${found.size} document(s) ${if (copy) "copied" else "moved"}"))
    }

    private fun copyInto(companyId: String, node: Node, parent: String?) {
        val copy = add(companyId, node.record.get("filename").asString, parent, node.isFolder, node.record)
        if (node.isFolder) {
            nodes.getValue(companyId).values.filter { it.parentId == node.id }.toList().forEach { copyInto(companyId, it, copy.id) }
        }
    }

    private fun isInside(company: Map<String, Node>, id: String, ancestor: String): Boolean {
        var current = company.find(id)?.parentId
        while (current != null) {
            if (current == ancestor) return true
            current = company.find(current)?.parentId
        }
        return false
    }

    private fun remove(company: MutableMap<String, Node>, node: Node) {
        company.values.filter { it.parentId == node.id }.toList().forEach { remove(company, it) }
        company.remove(node.id)
    }

    private fun add(companyId: String, name: String, parent: String?, folder: Boolean, from: JsonObject? = null): Node {
        val id = store.nextId().toString()
        val now = Instant.now().toString()
        val record = from?.deepCopy() ?: JsonObject()
        for ((key, value) in obj(
            "id" to id, "up_doc_ref" to UUID.randomUUID().toString(), "filename" to name, "name" to name,
            "type" to if (folder) "folder" else "file", "parent_id" to parent,
            "mime_type" to if (folder) "" else mimeType(name), "file_type" to if (folder) "directory" else name.substringAfterLast('.', ""),
            "created_at" to now, "updated_at" to now, "cmis_creation_date" to now, "status" to "idle",
            "rights" to listOf("read", "update", "delete"),
            "sign_status" to if (!folder && mimeType(name) == "application/pdf") "not_signed" else null,
        ).entrySet()) record.add(key, value)
        if (from == null) {
            record.addProperty("description", "")
            record.add("tags", JsonArray())
        }
        val node = Node(record)
        // an event's time in epoch seconds, as the app reads it
        node.events += obj("time" to Instant.now().epochSecond.toString(), "text" to if (folder) "Folder created" else "File uploaded")
        nodes.getOrPut(companyId) { LinkedHashMap() }[id] = node
        return node
    }

    private fun touch(node: Node, event: String) {
        val now = Instant.now()
        node.record.addProperty("updated_at", now.toString())
        node.events += obj("time" to now.epochSecond.toString(), "text" to event)
    }

    /** A one-page PDF whose last line names the file [name]. */
    private fun pdf(name: String?) = Reply(200, "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj " +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n% $name\n", "application/pdf")

    private fun mimeType(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
        "pdf" -> "application/pdf"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "xml" -> "application/xml"
        else -> "application/octet-stream"
    }

    /** A scanned page in [format] (jpeg, png): a white sheet with grey bars for its lines of text. */
    private fun scan(format: String): ByteArray {
        val page = java.awt.image.BufferedImage(300, 420, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (y in 0 until page.height) for (x in 0 until page.width) {
            val line = x in 30 until 270 && y in 40 until 380 && (y - 40) % 30 < 10
            page.setRGB(x, y, if (line) 0x9E9E9E else 0xFFFFFF)
        }
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(page, format, it) }.toByteArray()
    }

    /** Two folders and three files in each company, so the screens have something to show. */
    private fun seed() {
        for (companyId in store.companies.keys) {
            if (nodes.containsKey(companyId)) continue
            nodes[companyId] = LinkedHashMap()
            val contracts = add(companyId, "Contracts", null, folder = true)
            add(companyId, "Receipts", null, folder = true)
            add(companyId, "Lease agreement.pdf", contracts.id, folder = false)
            add(companyId, "Company registration.pdf", null, folder = false)
            add(companyId, "VAT return Q3.pdf", null, folder = false)
            receivedFiles[companyId] = mutableListOf(
                received("Invoice 2024-118.pdf", "billing@delta-office.example", "preportal.added_via.email_connector", "preportal.status.pending"),
                received("Energy bill March.pdf", "invoices@evergreen.example", "preportal.added_via.email_connector", "preportal.status.accepted"),
                received("Scan 0042.jpg", "Demo User", "preportal.added_via.community_upload", "preportal.status.error", "document_detail.events.invalid_image"),
            )
            // the first purchase also came as a UBL invoice
            store.purchases[companyId]?.values?.firstOrNull()?.let { bill ->
                receivedFiles.getValue(companyId) += received("Invoice ${bill.str("invoice_number")}.xml", bill.getAsJsonObject("supplier")?.str("company_name") ?: "",
                    "preportal.added_via.email_connector", "preportal.status.accepted").apply { addProperty("invoice_ref", bill.str("up_doc_ref")) }
            }
        }
    }

    private fun received(name: String, sender: String, addedVia: String, status: String, error: String? = null): JsonObject {
        val id = store.nextId().toString()
        return obj(
            "id" to id, "up_doc_ref" to UUID.randomUUID().toString(), "filename" to name, "sender_details" to sender,
            "added_via" to addedVia, "status" to status, "created_at" to Instant.now().toString(),
            "raw_document_link" to "/api/frontend/v1/preportal_documents/$id/raw",
            "metadata" to obj("error_message" to error),
        )
    }

    /** `{items, total_count, items_per_page}` for `page` (from 1) and `items_per_page` (default 10). */
    private fun page(request: Request, all: List<JsonObject>): Reply {
        val perPage = request.query("items_per_page")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val page = request.query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val items = JsonArray()
        all.drop((page - 1) * perPage).take(perPage).forEach { items.add(it) }
        return ok(obj("items" to items, "total_count" to all.size, "items_per_page" to perPage))
    }

    /** The document center of the `companyId` path parameter, if the signed-in user has that company. */
    private fun company(request: Request): LinkedHashMap<String, Node>? {
        val id = request.params["companyId"] ?: return null
        val user = store.user(request.session!!.email) ?: return null
        if (id !in user.companyIds) return null
        return nodes.getOrPut(id) { LinkedHashMap() }
    }

    /**
     * A file or folder by the key the app sends: its `id` (the local folders' fileId: listing, new
     * folders, uploads) or its `up_doc_ref` (the rows' ids: bulk delete, copy and move, details).
     */
    private fun Map<String, Node>.find(key: String?): Node? = get(key) ?: values.firstOrNull { it.record.str("up_doc_ref") == key }

    private fun forbidden() = error(403, "You are not authorized to access this page")

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it is JsonPrimitive }?.asString

    /** company id -> the accountant's files (version 1, Nomadesk): directories (`path` their own) and files (`path` their directory's) */
    private val accountantFiles = HashMap<String, MutableList<JsonObject>>()

    /**
     * The accountant's side of the document center (version 1): its listing by path (only
     * directories with file_type=directory), and the local files copied or moved there
     * (`?path=` a directory's path or name, `{"file_ids"}`); a file of the same name is replaced.
     * Its files, by their paths: a file's content (the path in the address, under api/v2), copied
     * or moved into the company's own files (`{"file_ids"}`), deleted (`?path=`, or in bulk
     * `{"selected_documents"}`). A file uploaded into a directory (multipart, version 1).
     */
    private fun registerAccountant() {
        server.route("GET", "$v1/files/external/nomadesk") { request ->
            company(request) ?: return@route forbidden()
            val files = accountant(request.param("companyId"))
            val path = request.query("path")?.trimEnd('/')?.takeIf { it.isNotBlank() } ?: "/"   // the app asks "/dir/"
            // a file's details (asked by the file's path): the file as a list of one
            files.firstOrNull { it.str("type") == "file" && it.fullPath() == path }?.let { return@route ok(obj("items" to JsonArray().apply { add(it) })) }
            val inPath = files.filter { it.fullPath().substringBeforeLast('/').ifEmpty { "/" } == path }
            val directories = JsonArray().apply { inPath.filter { it.str("type") == "directory" }.forEach { add(it) } }
            val onlyDirectories = request.query("file_type") == "directory"
            val plain = JsonArray().apply { if (!onlyDirectories) inPath.filter { it.str("type") == "file" }.forEach { add(it) } }
            ok(obj("items" to obj("directories" to directories, "files" to plain)))
        }
        // multipart: "file" (its filename) and "path" (a directory's); a name that stands there already is refused
        server.route("POST", "$v1/nomadesk_direct_file_upload") { request ->
            company(request) ?: return@route forbidden()
            val files = accountant(request.param("companyId"))
            val parts = UploadApi.fields(request)
            val name = parts["file"]?.takeIf { it.isNotBlank() } ?: return@route error(422, "No file was sent")
            val directory = files.firstOrNull { it.str("type") == "directory" && it.str("path")!!.trim('/') == parts["path"]?.trim('/') }
                ?: return@route error(404, "Folder not found")
            if (files.any { it.str("type") == "file" && it.str("path") == directory.str("path") && it.str("filename") == name }) {
                return@route error(422, "A file named $name already exists in ${directory.str("translated_filename")}")
            }
            files += obj("filename" to name, "translated_filename" to name, "path" to directory.str("path"), "type" to "file",
                "updated_at" to Instant.now().epochSecond.toString())
            ok(obj("notice" to "$name uploaded"), 201)
        }
        server.route("POST", "$v1/bulk/copy") { request -> toAccountant(request, move = false) }
        server.route("POST", "$v1/bulk/move") { request -> toAccountant(request, move = true) }
        server.route("GET", "/api/v2/com/enterprises/{companyId}/document_center/files/.+/content") { request ->
            company(request) ?: return@route forbidden()
            accountantPdf(request.param("companyId"), request.path.substringAfter("/document_center/files/").removeSuffix("/content"))
        }
        // a file's content as its row's View opens it, by its path (the session in auth=)
        server.route("GET", "$v1/accountant_files/.+/content", auth = false) { request ->
            request.session = request.query("auth")?.let { store.sessions[it] }?.takeUnless { it.expired }
                ?: return@route error(401, "You need to sign in or sign up before continuing.")
            company(request) ?: return@route forbidden()
            accountantPdf(request.param("companyId"), request.path.substringAfter("/accountant_files").removeSuffix("/content"))
        }
        val paths = { request: Request, key: String -> request.json().getAsJsonArray(key)?.map { it.asString }.orEmpty() }
        server.route("POST", "$v1/bulk/copy_from_accountant") { request -> fromAccountant(request, paths(request, "file_ids"), copy = true, remove = false) }
        server.route("POST", "$v1/bulk/move_from_accountant") { request -> fromAccountant(request, paths(request, "file_ids"), copy = true, remove = true) }
        // before the local delete, whose {documentId} takes any name
        server.routeFirst("DELETE", "$v1/delete_from_accountant") { request -> fromAccountant(request, listOfNotNull(request.query("path")), copy = false, remove = true) }
        server.route("POST", "$v1/bulk/delete_from_accountant") { request -> fromAccountant(request, paths(request, "selected_documents"), copy = false, remove = true) }
    }

    private fun toAccountant(request: Request, move: Boolean): Reply {
        val company = company(request) ?: return forbidden()
        val files = accountant(request.param("companyId"))
        val target = request.query("path")?.trim('/')
        val directory = files.firstOrNull { it.str("type") == "directory" && (it.str("path")!!.trim('/') == target || it.str("filename") == target) }
            ?: return error(404, "Folder not found")
        val found = request.json().getAsJsonArray("file_ids")?.mapNotNull { company.find(it.asString) }.orEmpty()
        if (found.isEmpty()) return error(422, "No documents selected")
        if (found.any { it.isFolder }) return error(422, "Only files can be shared with the accountant")
        for (node in found) {
            val name = node.record.get("filename").asString
            files.removeAll { it.str("type") == "file" && it.str("path") == directory.str("path") && it.str("filename") == name }
            // both the company's file and the accountant's copy tell when it was shared
            node.record.addProperty("shared_with_accountant", Instant.now().epochSecond.toString())
            files += obj("filename" to name, "translated_filename" to name, "path" to directory.str("path"), "type" to "file",
                "updated_at" to Instant.now().epochSecond.toString(), "shared_with_accountant" to node.record.str("shared_with_accountant"))
            if (move) remove(company, node)
        }
        return ok(obj("notice" to "${found.size} document(s) ${if (move) "moved" else "copied"} to the accountant"))
    }

    /** The accountant's files at [paths]: copied into the company's own files (at the top) if [copy], taken from the accountant's if [remove]. */
    private fun fromAccountant(request: Request, paths: List<String>, copy: Boolean, remove: Boolean): Reply {
        company(request) ?: return forbidden()
        val files = accountant(request.param("companyId"))
        val found = files.filter { it.str("type") == "file" && it.fullPath() in paths }
        if (found.isEmpty()) return error(404, "Document not found")
        for (file in found) {
            if (copy) add(request.param("companyId"), file.str("filename")!!, null, folder = false)
            if (remove) files.remove(file)
        }
        return ok(obj("notice" to "${found.size} document(s) " + if (!copy) "deleted" else if (remove) "moved to my documents" else "copied to my documents"))
    }

    /** A directory's path, or a file's: its directory's path (a file's `path`, as the app reads it) and its name. */
    private fun JsonObject.fullPath(): String = if (str("type") == "file") str("path") + "/" + str("filename") else str("path")!!

    /** The accountant's files of [companyId]; at first one directory, the accountant's inbox. */
    private fun accountant(companyId: String): MutableList<JsonObject> = accountantFiles.getOrPut(companyId) {
        mutableListOf(obj("filename" to "accountant-inbox", "translated_filename" to "Accountant inbox", "path" to "/accountant-inbox",
            "type" to "directory", "updated_at" to Instant.now().epochSecond.toString()))
    }

    /** The content of the accountant's file at [path] (its directory's path and its name). */
    private fun accountantPdf(companyId: String, path: String) =
        accountant(companyId).firstOrNull { it.str("type") == "file" && it.fullPath() == path }?.let { pdf(it.str("filename")) } ?: error(404, "Not found")
}
