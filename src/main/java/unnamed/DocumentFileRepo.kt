/*
 * Uploads attachment files for an enterprise and reads or updates purchase documents through the
 * two injected APIs. uploadToAWS does a three-step direct upload: it registers the file's metadata
 * and content hash, sends the bytes to the URL and headers the server returns, then creates the
 * incoming document from the returned signed id plus the extra info. uploadToRemoteStorage sends
 * the file and its metadata in one multipart form instead. Both return the item of the final
 * response or null, and getOrThrow turns a failed call into an exception. isWaitingForValidation
 * swallows lookup errors.
 */
package unnamed


import okhttp3.MultipartBody
import com.dradenix.billtobox.models.documents.DirectUploadBlob
import com.dradenix.billtobox.models.documents.DirectUploadRequest
import com.dradenix.billtobox.models.documents.IncomingUploadRequest
import com.dradenix.billtobox.v2.data.model.UploadedDocumentDTO
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class DocumentFileRepo(
    private val documentUploadApi: DocumentUploadApi,
    private val documentDetailsApi: DocumentApi3,
) {
    /**
     * Within this class it is used only to hash the file content for the direct-upload checksum.
     */
    private val fileEncoder = KeystoreEncryptor()

    suspend fun isWaitingForValidation(enterpriseId: String, docId: String): Boolean {
        val res = try {
            documentDetailsApi.getActivePurchaseDocument(enterpriseId, docId)
        } catch (ex: Throwable) {
            // A failed lookup is handled like a missing response
            if (AppConfig.instance().isDebug()) {
                ex.printStackTrace()
            }
            null
        }
        // Yields false when the lookup threw, returned null or had no task; only this exact task
        // type gives true.
        val waitingForValidation = res?.task?.type == "wait_for_validation"
        return waitingForValidation
    }

    suspend fun updateSupplier(enterpriseId: String, documentId: String, supplierId: String) {
        val updateParams: Map<String, Any?> = mapOf(
            "document" to mapOf(
                "supplier_id" to (supplierId.toLongOrNull() ?: supplierId)
            )
        )
        documentDetailsApi.updateIncomingDraftDocument(enterpriseId, documentId, updateParams)
    }

    suspend fun uploadToAWS(
        attachmentFile: AttachmentFile,
        enterpriseId: String,
        signedInDetails: ExtraInfo
    ): UploadedDocumentDTO? {
        val byteSize = attachmentFile.length

        // The file is read once here for the hash and read again later for the upload body.
        val shaCode = fileEncoder.hashStream(attachmentFile.openStream()).toStringOrEmpty()
        val directUploadRequest = DirectUploadRequest(
                blob = DirectUploadBlob(
                        filename = attachmentFile.encodedName,
                        contentType = attachmentFile.mimeType,
                        byteSize = byteSize,
                        checksum = shaCode
                )
        )

        val directUploadResponse = documentUploadApi.createDirectUpload(
                directUploadRequest
        )

        val url = directUploadResponse.directUpload?.url.toStringOrEmpty()
        val contentTypeHeader = directUploadResponse.directUpload?.header?.contentType.toStringOrEmpty()
        val md5 = directUploadResponse.directUpload?.header?.contentMD5.toStringOrEmpty()
        // The body's media type comes from the server-issued header rather than the attachment's
        // own mime type, so the body matches the Content-Type sent with it.
        val requestBody: RequestBody = attachmentFile.toRequestBody(contentTypeHeader.toMediaTypeOrNull())
        documentUploadApi.uploadFileToUrl(
            url = url,
            contentType = contentTypeHeader,
            contentMD5 = md5,
            contentAuth = DocumentUrls.CONTENT_TYPE_AUTH_NO,
            contentUrl = DocumentUrls.CONTENT_TYPE_URL_NO,
            requestBody = requestBody,
        ).getOrThrow()

        val uploadIncomingDirectRequest = IncomingUploadRequest(
            signedId = directUploadResponse.signedId.toStringOrEmpty(),
            paymentStatus = signedInDetails.paymentStatus,
            documentType = signedInDetails.documentType,
            notes = signedInDetails.notes,
            supplierId = signedInDetails.supplierId.ifBlank { null },
        )

        val uploadIncomingDirectResponse = documentUploadApi
            .uploadIncomingDirect(
                enterpriseId = enterpriseId,
                body = uploadIncomingDirectRequest
            ).getOrThrow()
            ?.item

        // Null when the registration response carries no item.
        return uploadIncomingDirectResponse
    }

    suspend fun uploadToRemoteStorage(
        attachmentFile: AttachmentFile,
        enterpriseId: String,
        signedInDetails: ExtraInfo
    ): UploadedDocumentDTO? {
        val multipart = MultipartBody.Builder()
        multipart.setType(MultipartBody.FORM)
        multipart.addFormDataPart(
            name = "file",
            filename = attachmentFile.encodedName,
            body = attachmentFile.toFormBody()
        )

        // Metadata parts are added only when both document type and payment status are non-empty;
        // otherwise the form carries just the file, and notes are sent even when empty.
        if (signedInDetails.documentType.length > 0 && signedInDetails.paymentStatus.length > 0) {
            multipart.addFormDataPart(
                name = "document_type",
                value = signedInDetails.documentType
            )
            multipart.addFormDataPart(
                name = "payment_status",
                value = signedInDetails.paymentStatus
            )
            multipart.addFormDataPart(
                name = "notes",
                value = signedInDetails.notes,
            )
            // As in uploadToAWS, a blank supplier id is left out.
            if (signedInDetails.supplierId.isNotBlank()) multipart.addFormDataPart("supplier_id", signedInDetails.supplierId)
        }

        return documentUploadApi
            .uploadIncomingDocument(enterpriseId, multipart.build())
            .getOrThrow()
            ?.item

    }
}
