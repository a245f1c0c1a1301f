/*
 * Uploads, creates, updates and fetches a company's documents by wrapping calls to documentService
 * and downloadService. Most methods are suspend functions that build a JSON or multipart request
 * body and return the Retrofit Response unchanged, so callers check the status themselves.
 * uploadScanFile and getDeliveryChannels run their work inside RequestManager instead and report
 * through a callback, passing either a result or an error model. Incoming scans go either as one
 * multipart upload or through three direct-upload steps that must run in order:
 * createDirectUpload, then uploadToStorageUrl, then registerUpload. Files read from Uris are
 * copied to temp files, which are deleted after the request returns or throws.
 */
package unnamed


import okhttp3.MultipartBody
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.dradenix.billtobox.data.document.AttachmentResponse
import com.dradenix.billtobox.data.document.DocumentsResponse
import com.dradenix.billtobox.data.documentCenter.CaptureResponse
import com.dradenix.billtobox.models.VAT.VATPercentagesModel
import com.dradenix.billtobox.models.createInvoice.DraftDocument
import com.dradenix.billtobox.models.documents.ActivePurchaseDocumentModel
import com.dradenix.billtobox.models.documents.DirectUploadBlob
import com.dradenix.billtobox.models.documents.DirectUploadModel
import com.dradenix.billtobox.models.documents.DirectUploadRequest
import com.dradenix.billtobox.models.documents.IncomingUploadRequest
import com.dradenix.billtobox.models.documents.documentDetails.ActiveSaleDocumentDetailsModel
import com.dradenix.billtobox.models.documents.documentDetails.SavePayloadKeys
import com.dradenix.billtobox.v2.data.model.UploadResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import okhttp3.ResponseBody

/**
 * Holds no per-request state. The only field, pendingUploads, is used here just to compute a file
 * hash for the direct-upload path.
 */
class DocumentServiceRepo(
    private val documentService: DocumentApi2,
    private val downloadService: FileDownloadApi,
    private val appConfig: AppConfig
) : BaseRepo() {
    /**
     * Created once per repo. Its only use in this class is hashFile, which feeds the checksum sent
     * to createDirectUpload.
     */
    private val pendingUploads = KeystoreEncryptor()
    /**
     * Second step of the direct upload. It sends the raw file bytes to the url returned by
     * createDirectUpload, using the content type and MD5 header from that same response. The
     * content type string also sets the body's media type; if it cannot be parsed,
     * toMediaTypeOrNull yields null and the body goes without one.
     */
    suspend fun uploadToStorageUrl(url: String, contentType: String, contentMd5: String, file: File): Response<Unit> {
        val requestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        return documentService.uploadToStorage(url, contentType, contentMd5, DocumentUrls.CONTENT_TYPE_AUTH_NO, DocumentUrls.CONTENT_TYPE_URL_NO, requestBody = requestBody)
    }
    /**
     * Callback-based upload of a scanned file. isIncoming chooses between the incoming endpoints,
     * which report the server's upDocRef, and the outgoing endpoint, which reports an empty
     * string. The callback gets exactly one of a result or an error model.
     */
    fun uploadScanFile(context: Context, isIncoming: Boolean, companyId: String, file: File, documentType: String?, paymentStatus: String?, notes: String?, callback: UploadCallback) {
        // The cast is a precondition: any Context that is not a BaseView throws before a request
        // starts.
        val ctxt = context as? BaseView ?: throw Exception("Context must be BaseView!")

        // Exceptions thrown inside onSuccess, such as a failed network call, reach onError and are
        // turned into an error model with ErrorHandler.
        RequestManager(ctxt).makeRequest(
            onError = { throwable -> callback.onResult(null, ErrorHandler(ctxt, throwable).toErrorModel()) },
            onSuccess = {
                if (isIncoming) {
                    // When direct upload is disabled, the file is sent as a single multipart form
                    // to uploadIncomingFile.
                    if (!DocumentStatusUtils.isDirectUploadEnabled()) {
                            val MEDIA_TYPE_PDF = "application/pdf".toMediaTypeOrNull()
                            val multipartBodyBuilder = MultipartBody.Builder()
                            multipartBodyBuilder.setType(MultipartBody.FORM)
                            // Keeps the real file name when it has text and falls back to file.pdf
                            // otherwise. The part is always typed as application/pdf, whatever the
                            // file holds.
                            val fileName = if (!file.name.isNullOrBlank()) file.name else "file.pdf"
                            multipartBodyBuilder.addFormDataPart(
                                "file", fileName, file.asRequestBody(
                                    MEDIA_TYPE_PDF
                                )
                            )
                            // The three metadata parts are sent only when both documentType and
                            // paymentStatus are non-empty. A null notes is sent as an empty
                            // string. If either required value is missing, the upload carries only
                            // the file.
                            if (!documentType.isNullOrEmpty() && !paymentStatus.isNullOrEmpty()) {
                                multipartBodyBuilder.addFormDataPart("document_type", documentType)
                                multipartBodyBuilder.addFormDataPart("payment_status", paymentStatus)
                                multipartBodyBuilder.addFormDataPart("notes", notes ?: "")
                            }
                            val body = multipartBodyBuilder.build()
                            val uploadResponse = documentService.uploadIncomingFile(companyId, body)
                            if (uploadResponse.isSuccessful) {
                                // A successful response whose body or item is null still reports
                                // success, with a null reference.
                                callback.onResult(uploadResponse.body()?.item?.upDocRef, null)
                            } else {
                                callback.onResult(
                                    null,
                                    errorModel(
                                        context,
                                        uploadResponse
                                    )
                                )
                            }
                    } else {
                        // Direct-upload path, step one. The file name, size and hash describe the
                        // blob so the server can issue a storage URL. A null hash is sent as an
                        // empty checksum.
                        val hash = pendingUploads.hashFile(file) ?: ""
                        val request = DirectUploadRequest(DirectUploadBlob(file.name, "application/pdf", file.length(), hash))
                        val result = createDirectUpload(request)
                        // Missing fields in the createDirectUpload response default to empty
                        // strings, and the storage upload is still attempted with them.
                        val url = result.directUpload?.url ?: ""
                        val contentType = result.directUpload?.header?.contentType ?: ""
                        val contentMd5 = result.directUpload?.header?.contentMD5 ?: ""

                        val uploadToStorageUrlResult = uploadToStorageUrl(url, contentType, contentMd5, file)

                        // A failed storage upload ends the flow here, so registerUpload never runs
                        // for bytes that did not arrive.
                        if (!uploadToStorageUrlResult.isSuccessful) {
                            callback.onResult(null, errorModel(context, uploadToStorageUrlResult))
                            // Returns from the onSuccess lambda only. The callback has already
                            // been called, so it is not called again.
                            return@makeRequest
                        }

                        // Step three links the uploaded blob to the company by its signedId.
                        // Unlike the multipart path, each metadata value is passed on as-is, and
                        // registerUpload includes each non-null one independently.
                        val incomingFileRequest = IncomingUploadRequest(result.signedId ?: "", documentType, paymentStatus, notes)
                        val uploadResponse = registerUpload(companyId, incomingFileRequest)

                        if (uploadResponse.isSuccessful) {
                            // Same result contract as the multipart branch: the upDocRef of the
                            // created item, or null if the body lacks one.
                            callback.onResult(uploadResponse.body()?.item?.upDocRef, null)
                        } else {
                            callback.onResult(null, errorModel(context, uploadResponse))
                        }
                    }
                } else {
                    // Outgoing path, which always uses multipart. The same rule applies: metadata
                    // is sent only when documentType and paymentStatus are both non-empty.
                    val MEDIA_TYPE_PDF = "application/pdf".toMediaTypeOrNull()
                    val multipartBodyBuilder = MultipartBody.Builder()
                    multipartBodyBuilder.setType(MultipartBody.FORM)
                    // The part name is fixed to file.pdf here, unlike the incoming branch, which
                    // keeps the file's own name.
                    multipartBodyBuilder.addFormDataPart("file", "file.pdf", file.asRequestBody(MEDIA_TYPE_PDF))
                    if (!documentType.isNullOrEmpty() && !paymentStatus.isNullOrEmpty()) {
                        multipartBodyBuilder.addFormDataPart("document_type", documentType)
                        multipartBodyBuilder.addFormDataPart("payment_status", paymentStatus)
                        multipartBodyBuilder.addFormDataPart("notes", notes ?: "")
                    }
                    val body = multipartBodyBuilder.build()
                    val uploadResponse = documentService.uploadOutgoingFile(companyId, body)
                    if (uploadResponse.isSuccessful) {
                        // An empty string signals success, because the outgoing response body is
                        // not read.
                        callback.onResult("", null)
                    } else {
                        callback.onResult(null, errorModel(context, uploadResponse))
                    }
                }
            }
        ) ?: throw Exception("Context must be BaseView!")
    }
    /**
     * Creates a draft document. The same JSON tree is sent as a plain JSON body, or as the first
     * part of a multipart body when files are attached. source decides whether the Uris in
     * document.files can be read: only a Context or a Fragment allows it. Otherwise the files are
     * ignored and only JSON is sent.
     */
    suspend fun submitDraftDocument(source: Any?, companyId: String, document: DraftDocument, toBeSent: Boolean): Response<Any> {
        val jsonRoot = JSONObject()
        // Build draft-document json
        val additionalDetailsJson = JSONObject()
            .put("po_number", document.additionalDetails.poNumber)
            .put("customer_reference", document.additionalDetails.customerReference)
            .put("supplier_reference", document.additionalDetails.supplierReference)
            .put("contract_number", document.additionalDetails.contractNumber)
            .put("interest_on_arrears", document.additionalDetails.interestOnArrears)
            .put("comments", document.additionalDetails.comments)
            .put("language", document.additionalDetails.language)
            .put("append_iban_message_sample", document.additionalDetails.appendIbanMessageSample)
            .put("display_iban_message_sample", document.additionalDetails.displayIbanMessageSample)
            .put("vat_register_date", document.additionalDetails.vatRegisterDate)
        // Android's org.json JSONObject.put drops the key when the value is null, so nullable
        // fields that are unset are left out of the payload rather than sent as null.
        val draftDocumentJson = JSONObject()
            .put("language", document.language)
            .put("currency", document.currency)
            .put("invoice_type", document.invoiceType)
            .put("invoice_number", document.invoiceNumber)
            .also { if (document.invoiceNumberRangeId > 0) it.put("invoice_number_range_id", document.invoiceNumberRangeId) }
            .put("customer_id", document.customerId)
            .put("payment_reference", document.paymentReference)
            .put("comments", document.comments)
            .put("append_iban_message_sample", document.appendIbanMessageSample)
            .put("display_iban_message_sample", document.displayIbanMessageSample)
            .put("invoice_date", document.invoiceDate)
            .put("supply_date", document.supplyDate)
            .put("payment_due_date", document.paymentDueDate)
            .put("original_invoice_number", document.originalInvoiceNumber)
            .put("original_invoice_date", document.originalInvoiceDate)
            .put(SavePayloadKeys.openBalance, document.openBalance)
            .put(SavePayloadKeys.prepaidAmount, document.prepaidAmount)
        // Each service line becomes one JSON object. VAT values pass through toJsonCompatible so
        // they fit into the JSON tree. multiple_vats is converted only when present; when it is
        // null, the key is dropped.
        val serviceLinesJson = JSONArray()
        document.serviceLines.forEach { serviceLine ->
            val serviceLineJson = JSONObject()
                .put("service_name", serviceLine.serviceName)
                .put("service_description", serviceLine.serviceDescription)
                .put("service_quantity", serviceLine.serviceQuantity)
                .put("service_unit_code", serviceLine.serviceUnitCode)
                .put("service_price", serviceLine.servicePrice)
                .put("service_discount_perc", serviceLine.serviceDiscount)
                .put("service_vat", toJsonCompatible(serviceLine.serviceVAT))
                .put("vat_id", toJsonCompatible(serviceLine.vatId))
                .put("service_subtotal", serviceLine.serviceSubtotal)
                .put("service_gross", serviceLine.serviceGross)
                .put("service_vat_amount", serviceLine.serviceVATAmount)
                .put("source", serviceLine.source)
                .put("vat_code", serviceLine.vatCode)
                .put("multiple_vats", serviceLine.multipleVats?.let { toJsonCompatible(it)})
                .put("delivery_note_number", serviceLine.deliveryNoteNumber)
                .put("supplier_item_number", serviceLine.supplierItemNumber)
                .put("service_classification_identifier", serviceLine.classificationIdentifier)
                .put("service_classification_type", serviceLine.classificationType)
            serviceLinesJson.put(serviceLineJson)
        }
        // The same serviceLinesJson instance is placed under both service_lines and
        // draft_document_lines_attributes. Both keys therefore serialize to identical lines.
        draftDocumentJson.put("service_lines", serviceLinesJson)
        draftDocumentJson.put("additional_details", additionalDetailsJson)
        draftDocumentJson.put("draft_document_lines_attributes", serviceLinesJson)

        // Add draft-document json to root
        jsonRoot.put("draft_document", draftDocumentJson)
        // Add additional-details json to root, so separately, duplicated
        jsonRoot.put("additional_details", additionalDetailsJson)
        // Build document details json
        val documentDetailsJson = JSONObject()
        // When originalData is null, every value here is null and put drops the key. original_data
        // is then sent as an empty object.
        documentDetailsJson.put("original_invoice_number", document.originalData?.originalInvoiceNumber)
        documentDetailsJson.put("original_invoice_date", document.originalData?.originalInvoiceDate)
        documentDetailsJson.put("original_invoice_date", document.originalData?.originalInvoiceDate)
        documentDetailsJson.put("multiple_invoice_number", document.originalData?.multipleInvoiceNumber?.let{ toJsonObject(it) })
        // Add document details json to root
        jsonRoot.put("original_data", documentDetailsJson)

        // to_be_sent is only ever added as true. When toBeSent is false the key is absent rather
        // than false.
        if (toBeSent) jsonRoot.put("to_be_sent", true)
        // JSON-only when there are no files or no way to read them. For example, three Uris with a
        // null source still produce a plain JSON request, and the files are not sent.
        return if(document.files.isEmpty() || (source !is Context && source !is Fragment)) {
            // Serialize & send post request
            documentService.createDiyDocument(companyId, toRequestBody(jsonRoot))
        } else {
            //Map URI to File
            val context: Context = if (source is Fragment) source.requireContext() else source as Context
            // The multipart body starts from the JSON tree, and each readable file is appended as
            // an attachments[] part.
            val multipartBodyBuilder = toMultipartBuilder(jsonRoot)
            val tempFiles = mutableListOf<File>()
            // Each Uri gets its own temp file, named with the btb prefix plus the index, such as
            // btb0 and btb1. The file is registered for deletion before it is filled, so it is
            // removed even if copying fails.
            document.files.forEachIndexed { index: Int, uri: Uri ->
                val fileToUpload = File.createTempFile("btb" + index, null)
                tempFiles.add(fileToUpload)
                val inputStream = FileUtils.openStream(context, uri, "*/*")
                // A Uri that cannot be opened is skipped, and no part is added for it. Its empty
                // temp file is still deleted in the finally block.
                if (inputStream != null) {
                    FileUtils.copyStreamTo(inputStream, fileToUpload)
                    val mimeType = context.contentResolver.getType(uri)
                    val fileName = FileUtils.getFileName(context, uri)
                    multipartBodyBuilder.addFormDataPart("attachments[]", fileName, fileToUpload.asRequestBody(mimeType?.toMediaTypeOrNull()))
                }
            }
            // The finally block deletes every temp file whether the call succeeds or throws. The
            // request body reads from those files, so they must outlive the call.
            try {
                documentService.createDiyDocument(companyId, multipartBodyBuilder.build())
            } finally {
                tempFiles.forEach { it.delete() }
            }
        }
    }

    /**
     * Passes straight through, returning the raw response.
     */
    suspend fun deleteAttachment(companyId: String, documentId: String, attachmentId: String): Response<Any> {
        return documentService.deleteAttachment(companyId, documentId , attachmentId)
    }

    /**
     * First step of the direct upload. It sends
     * {"blob":{filename,content_type,byte_size,checksum}} and returns the parsed model, which
     * holds the storage url, the headers and the signedId. run returns this, so the outer object
     * itself becomes the body.
     */
    suspend fun createDirectUpload(request: DirectUploadRequest): DirectUploadModel {
        return documentService.createDirectUpload(
            toRequestBody(JSONObject().run {
                val blobParams = JSONObject()
                blobParams.put("filename", request.blob.filename)
                blobParams.put("content_type", request.blob.contentType)
                blobParams.put("byte_size", request.blob.byteSize)
                blobParams.put("checksum", request.blob.checksum)
                put("blob", blobParams)
                this
            }))
    }
    
    /**
     * Fetches the given URL through downloadService and returns the raw body for the caller to
     * stream or save.
     */
    suspend fun getDownloadUrl(downloadUrl: String): Response<ResponseBody> {
            val result = downloadService.download(downloadUrl)
        return result
    }

    /**
     * Sends an edited draft as JSON only. New files cannot be uploaded here; existing attachments
     * are described by metadata. The payload has the same shape as submitDraftDocument, except for
     * the attachments array and the conditional VAT keys below.
     */
    suspend fun updateDraftDocument(
        companyId: String,
        documentId: String,
        document: DraftDocument,
        toBeSent: Boolean
    ): Response<Any> {
        val jsonRoot = JSONObject()

        val additionalDetailsJson = JSONObject()
            .put("po_number", document.additionalDetails.poNumber)
            .put("customer_reference", document.additionalDetails.customerReference)
            .put("supplier_reference", document.additionalDetails.supplierReference)
            .put("contract_number", document.additionalDetails.contractNumber)
            .put("interest_on_arrears", document.additionalDetails.interestOnArrears)
            .put("comments", document.additionalDetails.comments)
            .put("language", document.additionalDetails.language)
            .put("append_iban_message_sample", document.additionalDetails.appendIbanMessageSample)
            .put("display_iban_message_sample", document.additionalDetails.displayIbanMessageSample)
            .put("vat_register_date", document.additionalDetails.vatRegisterDate)

        // invoice_number_range_id is included only for positive ids. With 0 or a negative value
        // the key is left out, so no range is referenced.
        val draftDocumentJson = JSONObject()
            .put("language", document.language)
            .put("currency", document.currency)
            .put("invoice_type", document.invoiceType)
            .put("invoice_number", document.invoiceNumber)
            .also { if (document.invoiceNumberRangeId > 0) it.put("invoice_number_range_id", document.invoiceNumberRangeId) }
            .put("customer_id", document.customerId)
            .put("payment_reference", document.paymentReference)
            .put("comments", document.comments)
            .put("append_iban_message_sample", document.appendIbanMessageSample)
            .put("display_iban_message_sample", document.displayIbanMessageSample)
            .put("invoice_date", document.invoiceDate)
            .put("supply_date", document.supplyDate)
            .put("payment_due_date", document.paymentDueDate)
            .put("original_invoice_number", document.originalInvoiceNumber)
            .put("original_invoice_date", document.originalInvoiceDate)
            .put(SavePayloadKeys.openBalance, document.openBalance)
            .put(SavePayloadKeys.prepaidAmount, document.prepaidAmount)

        // Same per-line mapping as submitDraftDocument, but multiple_vats and vat_code are added
        // only when non-null, inside the also block.
        val serviceLinesJson = JSONArray()
        document.serviceLines.forEach { serviceLine ->
            val serviceLineJson = JSONObject()
                .put("service_name", serviceLine.serviceName)
                .put("service_description", serviceLine.serviceDescription)
                .put("service_quantity", serviceLine.serviceQuantity)
                .put("service_unit_code", serviceLine.serviceUnitCode)
                .put("service_price", serviceLine.servicePrice)
                .put("service_discount_perc", serviceLine.serviceDiscount)
                .put("service_vat", toJsonCompatible(serviceLine.serviceVAT))
                .put("vat_id", toJsonCompatible(serviceLine.vatId))
                .put("service_subtotal", serviceLine.serviceSubtotal)
                .put("service_gross", serviceLine.serviceGross)
                .put("service_vat_amount", serviceLine.serviceVATAmount)
                .put("source", serviceLine.source)
                .put("delivery_note_number", serviceLine.deliveryNoteNumber)
                .put("supplier_item_number", serviceLine.supplierItemNumber)
                .put("service_classification_identifier", serviceLine.classificationIdentifier)
                .put("service_classification_type", serviceLine.classificationType)
                .also { json ->
                    serviceLine.multipleVats?.let { vats ->
                        json.put("multiple_vats", toJsonCompatible(vats))
                    }
                    // vat_code is written only when the line has a code.
                    serviceLine.vatCode?.let { code ->
                        json.put("vat_code", code)
                    }
                }
            serviceLinesJson.put(serviceLineJson)
        }
        // As in submitDraftDocument, one array instance fills both the service_lines key and the
        // draft_document_lines_attributes key.
        draftDocumentJson.put("service_lines", serviceLinesJson)
        draftDocumentJson.put("additional_details", additionalDetailsJson)
        draftDocumentJson.put("draft_document_lines_attributes", serviceLinesJson)

        jsonRoot.put("draft_document", draftDocumentJson)
        jsonRoot.put("additional_details", additionalDetailsJson)

        // original_data is built the same way as when creating a draft. If originalData is null,
        // the object goes out empty.
        val documentDetailsJson = JSONObject()
        documentDetailsJson.put("original_invoice_number", document.originalData?.originalInvoiceNumber)
        documentDetailsJson.put("original_invoice_date", document.originalData?.originalInvoiceDate)
        documentDetailsJson.put("multiple_invoice_number", document.originalData?.multipleInvoiceNumber?.let{ toJsonObject(it) })

        jsonRoot.put("original_data", documentDetailsJson)

        // The attachments key is sent only when the list is non-empty. An empty list leaves the
        // key out rather than sending [].
        if (document.attachments.isNotEmpty()) {
            val attachmentsJson = JSONArray()
            // Each attachment is described by its stored metadata and up_doc_ref, which refer to
            // files already on the server. The disabled flag is sent as-is.
            document.attachments.forEach { attachment ->
                val json = JSONObject()
                    .put("cmis:name", attachment.name)
                    .put("cmis:contentStreamFileName", attachment.fileName)
                    .put("cmis:contentStreamMimeType", attachment.mimeType)
                    .put("internal_use_only", attachment.internalUseOnly)
                    .put("up_doc_ref", attachment.upDocRef)
                    .put("disabled", attachment.disabled)
                attachmentsJson.put(json)
            }
            jsonRoot.put("attachments", attachmentsJson)
        }

        // As in submitDraftDocument, only a true value is ever written.
        if (toBeSent) jsonRoot.put("to_be_sent", true)
        return documentService.updateDiyDocument(companyId, documentId, toRequestBody(jsonRoot))
    }

    /**
     * Returns the parsed model directly rather than a Response, so HTTP failures surface as
     * exceptions from documentService.
     */
    suspend fun getSaleDocumentDetails(
        companyId: String,
        documentId: String,
    ): ActiveSaleDocumentDetailsModel {
        return documentService.getOutgoingDocumentDetails(companyId, documentId)
    }

    /**
     * Passes straight through to getCommunitySettings and returns the raw response.
     */
    suspend fun fetchUserSettings(): Response<AttachmentSettings> {
        return documentService.getCommunitySettings()
    }

    /**
     * Lists a document's attachments as returned by the API, without further processing.
     */
    suspend fun getPurchaseAttachments(
        companyId: String,
        documentId: String
    ): Response<List<AttachmentResponse>> {
        return documentService.getAttachments(companyId, documentId)
    }

    /**
     * filter is passed to the API unchanged.
     */
    suspend fun getScanCaptures(
        companyId: String,
        documentId: String,
        filter: String
    ): Response<List<CaptureResponse>> {
        return documentService.getCaptures(companyId, documentId, filter)
    }

    /**
     * Callback-based fetch of delivery channels. It has the same BaseView precondition and error
     * handling as uploadScanFile.
     */
    fun getDeliveryChannels(context: Context, callback: DeliveryChannelsCallback) {
        val ctxt = context as? BaseView ?: throw Exception("Context must be BaseView!")

        RequestManager(ctxt).makeRequest(
            onError = { throwable -> callback.onResult(null, ErrorHandler(ctxt, throwable).toErrorModel()) },
            onSuccess = {
                val result = documentService.getDeliveryChannels()
                if (result.isSuccessful) {
                    (result.body() as? Map<*, *>)?.let { root ->
                        var channels: MutableList<String> = mutableListOf()
                        // delivery_channels is a comma-separated string. For example, "email,post"
                        // becomes ["email","post"]. A missing key becomes "", which splits to a
                        // list holding one empty string.
                        try {
                            val channelsRaw = (root["delivery_channels"] as String?) ?: ""
                            channels += channelsRaw.split(",")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // The callback fires only when the body could be read as a Map.
                        callback.onResult(channels, null)
                    }
                } else {
                    callback.onResult(null, errorModel(context, result))
                }
            }
        ) ?: throw Exception("Context must be BaseView!")
    }

    /**
     * statuses and toBeSent are forwarded as query values, and the paged response is returned
     * unchanged.
     */
    suspend fun getPurchaseDocuments(
        companyId: String,
        statuses: List<String>,
        toBeSent: Boolean,
    ): Response<DocumentsResponse<ActivePurchaseDocumentModel>> {
        return documentService.getDocuments(
            companyId,
            statuses,
            toBeSent,
        )
    }

    /**
     * Fetches language settings and returns the raw response.
     */
    suspend fun getLookupData(): Response<LanguageSettings> {
        return documentService.getLanguages()
    }

    /**
     * Returns the company's VAT percentages exactly as the API sends them.
     */
    suspend fun getVatPercentages(companyId: String): Response<VATPercentagesModel> {
        return documentService.getVatPercentages(companyId)
    }

    /**
     * Uploads one file from a Uri as an attachment of an existing document. source must be a
     * Fragment or a Context; anything else fails the cast.
     */
    suspend fun uploadPdfFile(source: Any?, companyId: String, documentId: String, pdfUri: Uri): Response<Any> {
        val context: Context = if (source is Fragment) {
            source.requireContext()
        } else {
            source as Context
        }
        // The Uri content is copied to a temp file, and the multipart part reads from that copy.
        // The mime type and file name come from the content resolver and FileUtils.
        val fileToUpload = File.createTempFile("btb", null)
        val inputStream = FileUtils.openStream(context, pdfUri, "*/*")
        val requestBody = MultipartBody.Builder()
        requestBody.setType(MultipartBody.FORM)
        // If the Uri cannot be opened, no file part is added. OkHttp's MultipartBody.Builder.build
        // rejects a body with no parts.
        if (inputStream != null) {
            FileUtils.copyStreamTo(inputStream, fileToUpload)
            val mimeType = context.contentResolver.getType(pdfUri)
            val fileName = FileUtils.getFileName(context, pdfUri)
            requestBody.addFormDataPart("file",
                fileName,
                fileToUpload.asRequestBody(mimeType?.toMediaTypeOrNull())
            )
        }
        // The temp file is deleted after the call returns or throws, because the request body
        // streams from it.
        return try {
            documentService.uploadAttachment(companyId, documentId, requestBody.build())
        } finally {
            fileToUpload.delete()
        }
    }

    /**
     * Takes a body the caller has already built and sends it to the same endpoint as the multipart
     * incoming path in uploadScanFile.
     */
    suspend fun uploadDocumentFile(companyId: String, documentFile: RequestBody): Response<UploadResponse> {
        return documentService.uploadIncomingFile(companyId, documentFile)
    }

    /**
     * Third step of the direct upload. signed_id is always sent. document_type, payment_status and
     * notes are each added only when non-null, so an empty string is still sent.
     */
    suspend fun registerUpload(companyId: String, request: IncomingUploadRequest): Response<UploadResponse> {
        val jsonRoot = JSONObject()
            .put("signed_id", request.signedId)
            .also {
                request.documentType?.let { value -> it.put("document_type", value) }
                request.paymentStatus?.let { value -> it.put("payment_status", value) }
                request.notes?.let { value -> it.put("notes", value) }
            }
        return documentService.uploadDirectIncomingFile(companyId, toRequestBody(jsonRoot))
    }

    /**
     * Sends a caller-built body to the outgoing upload endpoint, the same one the outgoing branch
     * of uploadScanFile uses.
     */
    suspend fun uploadAttachmentBinary(companyId: String, body: RequestBody): Response<Any> {
        return documentService.uploadOutgoingFile(companyId, body)
    }
}
