package backend

import backend.BackendServer.Host
import backend.BackendServer.Reply
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The online-collect host (the app's OnlineCollectApiClient, CollectService): the payer, the
 * checkout profiles, the documents to pay and the payment orders, served as the main host serves
 * them (BankPaymentApi keeps the data and does the work). Its documents also carry their number
 * and open balance, which the bulk payment adds up.
 */
class OnlineCollectApi(private val server: BackendServer, private val store: BackendStore) {

    fun register() {
        server.serveAlsoOn(Host.ONLINE_COLLECT, "GET", "/api/frontend/users")
        server.serveAlsoOn(Host.ONLINE_COLLECT, "GET", "/api/frontend/profiles")
        server.serveAlsoOn(Host.ONLINE_COLLECT, "GET", "/api/frontend/documents") { _, reply ->
            if (reply.status != 200) return@serveAlsoOn reply
            val body = JsonParser.parseString(reply.body).asJsonObject
            for (item in body.getAsJsonArray("items")) {
                val document = item.asJsonObject
                val purchase = purchase(document.get("up_doc_ref")?.asString) ?: continue
                document.add("invoice_number", purchase.get("invoice_number"))
                document.add("open_balance", purchase.get("open_balance"))
            }
            Reply(reply.status, body.toString(), reply.contentType, reply.headers)
        }
        server.serveAlsoOn(Host.ONLINE_COLLECT, "POST", "/api/frontend/capture_and_forward/validate")
        server.serveAlsoOn(Host.ONLINE_COLLECT, "POST", "/api/frontend/capture_and_forward/pay_incoming_invoices")
    }

    private fun purchase(upDocRef: String?): JsonObject? =
        upDocRef?.let { ref -> store.purchases.values.firstNotNullOfOrNull { it[ref] } }
}
