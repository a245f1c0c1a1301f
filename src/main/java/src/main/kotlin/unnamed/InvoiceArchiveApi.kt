package unnamed

import com.dradenix.billtobox.v2.data.model.InvoiceNumberDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import unnamed.hi9
import unnamed.jk6
import unnamed.kp8
import unnamed.rx4

/**
 * Lists the outgoing archive of one enterprise; query entries are sent with encoded = true.
 */
interface InvoiceArchiveApi {
    @rx4("/api/frontend/v1/me/enterprises/{enterpriseID}/archive/outgoing")
    @jk6
    suspend fun listOutgoingArchive(
        @kp8("enterpriseID") enterpriseID: String,
        @hi9(encoded = true) query: Map<String, Any>
    ): ListDTO<InvoiceNumberDTO>
}
