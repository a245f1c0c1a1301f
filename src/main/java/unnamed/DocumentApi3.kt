/*
 * Declares the Retrofit calls for a company's documents: incoming and outgoing documents, drafts,
 * archive, events, tasks, customer delivery channels and VAT percentages. Almost every path starts
 * with the enterprise id, then a document reference (udr) or other id, both filled in from the
 * @Path arguments. Most write calls take a loosely typed map body, so the caller chooses which
 * fields go out. Every call is a suspend function returning the parsed body rather than a
 * Response, so Retrofit throws on a non-2xx status instead of returning it. Calls declared to
 * return Any leave the response's shape to the caller.
 */
package unnamed


import org.jetbrains.annotations.Nullable
import retrofit2.http.Body
import com.dradenix.billtobox.models.VAT.VATPercentagesModel
import com.dradenix.billtobox.v2.data.model.ActivePurchaseDetailsResponseDTO
import com.dradenix.billtobox.v2.data.model.DocumentDetailsResponseDTO
import com.dradenix.billtobox.v2.data.model.DocumentEventDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@ApiService
interface DocumentApi3 {
    /**
     * Returns the event list for one document under the generic documents path, not the incoming
     * or outgoing ones.
     */
    @GET("/api/frontend/v1/me/enterprises/{companyId}/documents/{udr}/events")
    suspend fun getDocumentEvents(
        @Path("companyId") companyId: String,
        @Path("udr") documentRef: String
    ): List<DocumentEventDTO>

    @GET("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/{udr}")
    suspend fun getDocumentDetailsByEnterprise(
        @Path("enterpriseID") enterpriseId: String,
        @Path("udr") udr: String
    ): DocumentDetailsResponseDTO

    /**
     * Removes an outgoing document; compare deleteIncomingDocumentArchive, which removes an
     * archived incoming one under a different path.
     */
    @DELETE("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/{udr}")
    suspend fun deleteOutgoingDocument(
        @Path("companyId") companyId: String,
        @Path("udr") documentRef: String
    ): Any

    @POST("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/{udr}/send")
    @JvmSuppressWildcards
    suspend fun sendOutgoingDocument(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String,
        @Body request: Map<String, Any>
    ): Any

    /**
     * Here values in the map may be null, unlike the Map<String, Any> bodies of send, task and
     * resend calls.
     */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/{udr}/archive")
    @JvmSuppressWildcards
    suspend fun archiveOutgoingDocument(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String,
        @Body request: Map<String, Any?>
    ): Any

    /**
     * A bulk call with no udr in the path: the documents to resend are carried in the
     * SelectedDocumentRequest body.
     */
    @PUT("/api/frontend/v1/me/enterprises/{companyId}/incoming_documents/bulk/resend_documents_to_accountant")
    @JvmSuppressWildcards
    suspend fun resendIncomingDocumentsToAccountant(
        @Path("companyId") companyId: String,
        @Body body: SelectedDocumentRequest
    ): Any

    /**
     * Outgoing counterpart of the bulk resend above, with the same body type.
     */
    @PUT("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/bulk/resend_documents_to_accountant")
    suspend fun resendOutgoingDocumentsToAccountant(
        @Path("companyId") companyId: String,
        @Body body: SelectedDocumentRequest
    ): Any

    /**
     * Sends the incoming draft's changes as PATCH and returns the response as a raw map.
     */
    @PATCH("/api/frontend/v1/me/enterprises/{companyId}/incoming_draft_documents/{udr}")
    @JvmSuppressWildcards
    suspend fun updateIncomingDraftDocument(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String,
        @Body request: Map<String, Any?>
    ): Map<String, Any>

    /**
     * Returns the updated document as a raw map whose values may be null.
     */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/incoming_documents/{udr}")
    @JvmSuppressWildcards
    suspend fun updateIncomingDocument(
        @Path("companyId") companyId: String,
        @Path("udr") documentRef: String,
        @Body body: Map<String, Any?>
    ): Map<String, Any?>

    /**
     * Updates a task under the same enterprise prefix; the body is non-nullable and the reply is a
     * raw map.
     */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/tasks/{taskId}")
    @JvmSuppressWildcards
    suspend fun updateTask(
        @Path("companyId") companyId: String,
        @Path("taskId") taskId: String,
        @Body request: Map<String, Any>,
    ): Map<String, Any>

    /**
     * Resends one outgoing document, unlike the bulk resend-to-accountant calls.
     */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/{udr}/resend")
    @JvmSuppressWildcards
    suspend fun resendOutgoingDocument(
        @Path("companyId") companyId: String,
        @Path("udr") docRef: String,
        @Body body: Map<String, Any>
    ): Any

    /**
     * The only v2 path under /api/frontend; it takes no document reference and returns the
     * enterprise's VAT percentages.
     */
    @GET("/api/frontend/v2/me/enterprises/{enterpriseID}/vat_percentages")
    suspend fun getVatPercentages(
        @Path("enterpriseID") enterpriseId: String
    ): VATPercentagesModel

    /**
     * Same path as updateIncomingDraftDocument, but sent as POST rather than PATCH.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_draft_documents/{udr}")
    @JvmSuppressWildcards
    suspend fun updateDraftDocumentByEnterprise(
        @Path("enterpriseID") enterpriseId: String,
        @Path("udr") udr: String,
        @Body request: Map<String, Any?>
    ): Map<String, Any>

    /**
     * Returns the saved outgoing document as a raw map whose values may be null.
     */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/{udr}")
    @JvmSuppressWildcards
    suspend fun updateOutgoingDocument(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String,
        @Body request: Map<String, Any?>
    ): Map<String, Any?>

    @GET("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/{udr}")
    suspend fun getOutgoingDocument(
        @Path("companyId") companyId: String,
        @Path("udr") documentRef: String
    ): DocumentDetailsResponseDTO

    /**
     * Returns DocumentDetailsResponseDTO, while the incoming draft read below returns
     * ActivePurchaseDetailsResponseDTO, so callers handle two shapes.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_documents/{udr}")
    @JvmSuppressWildcards
    suspend fun getIncomingDocument(
        @Path("enterpriseID") enterpriseId: String,
        @Path("udr") udr: String
    ): DocumentDetailsResponseDTO

    /**
     * Archives an incoming draft, using the same archive request shape as archiveOutgoingDocument.
     */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/incoming_draft_documents/{udr}/archive")
    @JvmSuppressWildcards
    suspend fun archiveIncomingDraftDocument(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String,
        @Body request: Map<String, Any?>
    ): Any

    /**
     * Rejects an outgoing document on the accountant's behalf; the path parameter is named id but
     * still fills the udr segment.
     */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/{udr}/accountant_reject")
    @JvmSuppressWildcards
    suspend fun rejectOutgoingDocumentByAccountant(
        @Path("companyId") companyId: String,
        @Path("udr") id: String,
        @Body request: Map<String, Any?>
    ): Any

    /**
     * Acts on a customer rather than a document, replacing that customer's delivery channel with
     * the body's values.
     */
    @PUT("/api/frontend/v1/me/enterprises/{companyId}/customers/{customerId}/overwrite_delivery_channel")
    @JvmSuppressWildcards
    suspend fun overwriteCustomerDeliveryChannel(
        @Path("companyId") companyId: String,
        @Path("customerId") customerId: String,
        @Body request: Map<String, Any?>
    ): Any

    /**
     * Uses the /api/v2/com base and a documentId, not a udr, like the reject and update calls that
     * follow.
     */
    @GET("/api/v2/com/enterprises/{companyId}/documents/{documentId}")
    suspend fun getActivePurchaseDocument(
        @Path("companyId") companyId: String,
        @Path("documentId") documentId: String
    ): ActivePurchaseDetailsResponseDTO

    @DELETE("/api/frontend/v1/me/enterprises/{companyId}/archive/incoming/{udr}")
    suspend fun deleteIncomingDocumentArchive(
        @Path("companyId") companyId: String,
        @Path("udr") documentRef: String
    ): Any

    /**
     * Reads an incoming draft by udr.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_draft_documents/{udr}")
    @JvmSuppressWildcards
    suspend fun getIncomingDraftDocument(
        @Path("enterpriseID") enterpriseId: String,
        @Path("udr") udr: String,
    ): ActivePurchaseDetailsResponseDTO

    /**
     * Unit return means the response body is discarded and only the status matters.
     */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/{udr}/archived")
    @JvmSuppressWildcards
    suspend fun markOutgoingDocumentArchived(
        @Path("companyId") companyId: String,
        @Path("udr") documentRef: String,
        @Body body: Map<String, Any>
    ): Unit
    /** An archived document's details, by its udr. */
    @GET("/api/frontend/v1/me/enterprises/{companyId}/archive/documents/{udr}")
    suspend fun getArchivedDocument(
        @Path("companyId") companyId: String,
        @Path("udr") documentRef: String
    ): ActivePurchaseDetailsResponseDTO

    /** Refuses a purchase document; the body carries the reason. */
    @POST("/api/v2/com/enterprises/{companyId}/documents/{documentId}/reject")
    @JvmSuppressWildcards
    suspend fun rejectDocument(
        @Path("companyId") companyId: String,
        @Path("documentId") documentId: String,
        @Body body: Map<String, Any?>
    ): Any

    /** Updates a purchase document: its "document" fields and/or a registered "payment". */
    @PATCH("/api/v2/com/enterprises/{companyId}/documents/{documentId}")
    @JvmSuppressWildcards
    suspend fun updateDocument(
        @Path("companyId") companyId: String,
        @Path("documentId") documentId: String,
        @Body body: Map<String, Any?>
    ): Any

    /** Updates what was paid of a purchase document ("payment", "disputed", "suspended"). */
    @PATCH("/api/v2/com/enterprises/{companyId}/documents/{documentId}/amounts")
    @JvmSuppressWildcards
    suspend fun updateDocumentAmounts(
        @Path("companyId") companyId: String,
        @Path("documentId") documentId: String,
        @Body body: Map<String, Any?>
    ): Any

    /** Saves the fields of a sale's draft, by the draft's udr. */
    @PATCH("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/{udr}/draft")
    @JvmSuppressWildcards
    suspend fun updateDraftDocument(
        @Path("companyId") companyId: String,
        @Path("udr") documentRef: String,
        @Body body: Map<String, Any?>
    ): Any

    /** Saves a sale document's fields. */
    @PUT("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents/{udr}")
    @JvmSuppressWildcards
    suspend fun updateSale(
        @Path("companyId") companyId: String,
        @Path("udr") documentRef: String,
        @Body body: Map<String, Any?>
    ): Any
}
