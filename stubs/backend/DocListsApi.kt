package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendStore.Companion.obj

/**
 * The purchase and sale lists' endpoints of the main host beyond MainApi's (issue 8): the status
 * of the company's accounting service, which moving purchases to the accountant checks first.
 */
class DocListsApi(private val server: BackendServer, private val store: BackendStore) {

    /** company id -> the accounting service's status (active, suspended or inactive); active unless set. */
    val accounting = HashMap<String, String>()

    fun register() {
        server.route("GET", "/api/frontend/v1/me/enterprises/{companyId}/vases/accounting") { request ->
            val id = request.param("companyId")
            if (id !in store.user(request.session!!.email)?.companyIds.orEmpty()) return@route error(403, "You are not authorized to access this page")
            ok(obj("identifier" to "accounting", "status" to accounting.getOrPut(id) { "active" }))
        }
    }
}
