/*
 * Models the server's answer for an active purchase: the draft document, an optional task,
 * disabled field names, invoice lines and supplier approval data, all mapped by Gson. All
 * InvoiceDocument members are forwarded to the draft through class delegation. The other
 * interfaces are met by derived properties that turn missing JSON values into empty lists or
 * false.
 */
package com.dradenix.billtobox.v2.data.model


import com.google.gson.annotations.SerializedName
import unnamed.CustomerFieldsAware
import unnamed.CustomerInfo2
import unnamed.InvoiceDocument
import unnamed.InvoiceLine
import unnamed.InvoiceLinesAware
import unnamed.SupplierApprovalAware

/**
 * Response model to get active purchase with task details
 */
class ActivePurchaseDetailsResponseDTO(
        @SerializedName("draft_document")
        private val draft: DocumentDetailsDraftDTO,
        @SerializedName("task")
        val task: PurchaseTaskDTO? = null,
        @SerializedName("disabled_fields")
        private val _disabledFields: List<String>? = null,
        @SerializedName("invoice_lines")
        private val _invoiceLines: List<InvoiceLineDTO>? = null,
        @SerializedName("supplier_approval_data")
        private val supplierApprovalData: SupplierApprovalDataDTO? = null
) : InvoiceDocument by draft, HasIsProcessing, SupplierApprovalAware, CustomerFieldsAware, InvoiceLinesAware {

        /**
         * A missing disabled_fields array reads as an empty list; the String items are exposed as
         * CharSequence.
         */
        override val disabledFields: List<CharSequence>
                get() = _disabledFields ?: listOf()

        /**
         * Likewise, a missing invoice_lines array reads as an empty list, and each InvoiceLineDTO
         * is exposed as an InvoiceLine.
         */
        override val invoiceLines: List<InvoiceLine>
                get() = _invoiceLines ?: listOf()

        /**
         * Return true if document is blocked now
         */
        override val isProcessing: Boolean
                get() = draft.blocked == true

        /**
         * can approval supplier
         */
        override val canApprovalSupplier: Boolean
                get() = supplierApprovalData?.currentUserCanApproveSupplier ?: false

        /**
         * Taken from the draft so this property of CustomerFieldsAware matches what the delegated
         * InvoiceDocument holds.
         */
        override val customerFields: CustomerInfo2?
                get() = draft.customerFields

        /**
         * Returns true if the task's incoming file type is XML
         */
        override val isXml: Boolean
                get() = task?.incomingFileType?.lowercase() == "xml"
}
