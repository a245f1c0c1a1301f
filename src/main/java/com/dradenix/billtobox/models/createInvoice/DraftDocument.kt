package com.dradenix.billtobox.models.createInvoice

import android.net.Uri
import com.dradenix.billtobox.data.document.AttachmentResponse

/**
 * An invoice drafted in the app (created or edited), as DocumentServiceRepo sends it: the header
 * fields, the lines, the additional details and the original-invoice data. [invoiceNumberRangeId]
 * 0 means no numbering range. New files to upload are in [files]; attachments the draft already
 * has are in [attachments].
 */
class DraftDocument(
    val language: String?,
    val currency: String?,
    val invoiceType: String?,
    val invoiceNumber: String?,
    val invoiceNumberRangeId: Int,
    val customerId: String?,
    val paymentReference: String?,
    val comments: String?,
    val appendIbanMessageSample: Boolean,
    val displayIbanMessageSample: Boolean,
    val invoiceDate: String?,
    val supplyDate: String?,
    val paymentDueDate: String?,
    val originalInvoiceNumber: String?,
    val originalInvoiceDate: String?,
    val openBalance: String?,
    val prepaidAmount: String?,
    val serviceLines: List<ServiceLine>,
    val draftDocumentLines: List<ServiceLine>,
    val additionalDetails: AdditionalDetails,
    val originalData: OriginalData?,
    val files: List<Uri> = emptyList(),
    val attachments: List<AttachmentResponse> = emptyList(),
)
