/*
 * Exposes a deserialized task detail, whose draft arrives under the JSON key draft_document, as an
 * InvoiceDocument. Each getter reads straight from draftDocument or its nested properties object
 * on every access, so nothing is cached and a missing level yields null. Some interface fields are
 * fixed to null here, and invoiceLines is never null.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.InvoiceDocument
import unnamed.InvoiceLine

/**
 * Both parts default to null, so a payload that omits either one can still be constructed.
 */
data class TaskDetailDTO(
	val task: TaskDTO? = null,
	@SerializedName("draft_document") val draftDocument: DraftDocumentDTO? = null
) : InvoiceDocument {
	override val fileName: String?
		get() = draftDocument?.filename
	override val status: String?
		get() = draftDocument?.status
	override val channel: String?
		get() = draftDocument?.channel
	override val invoiceType: String?
		get() = draftDocument?.invoiceType
	override val docRef: String?
		get() = draftDocument?.upDocRef
	override val accountingStatus: String?
		get() = draftDocument?.accountingStatus
	/**
	 * Email, sentDate, supplyDate, both totals, interestOnArrears, journalNumber and paymentStatus
	 * always return null, whatever the draft holds.
	 */
	override val email: String?
		get() = null
	override val sentDate: String?
		get() = null
	override val customerReference: String?
		get() = draftDocument?.properties?.customerReference
	override val customerName: String?
		get() = draftDocument?.properties?.customerName
	override val invoiceNumber: String?
		get() = draftDocument?.invoiceNumber
	override val invoiceDate: String?
		get() = draftDocument?.invoiceDate
	override val supplyDate: String?
		get() = null
	override val currency: String?
		get() = draftDocument?.invoiceCurrency
	override val totalVatExcl: String?
		get() = null
	override val total: String?
		get() = null
	override val openBalance: String?
		get() = draftDocument?.openBalance
	override val amountPaid: String?
		get() = draftDocument?.amountPaid
	override val dueDate: String?
		get() = draftDocument?.paymentDueDate
	override val interestOnArrears: String?
		get() = null
	override val journalNumber: String?
		get() = null
	override val poNumber: String?
		get() = draftDocument?.properties?.poNumber
	override val supplierReference: String?
		get() = draftDocument?.properties?.supplierReference
	override val contractNumber: String?
		get() = draftDocument?.properties?.contractNumber
	/**
	 * Falls back to an empty list because the interface type is non-null; an absent draft or
	 * absent lines both give emptyList().
	 */
	override val invoiceLines: List<InvoiceLine>
		get() = draftDocument?.invoiceLines ?: emptyList()

	override val paymentMethod: String?
		get() = draftDocument?.paymentMethod
	override val paymentReference: String?
		get() = draftDocument?.properties?.paymentReference
	override val paymentStatus: String?
		get() = null

	override val paymentDate: String?
		get() = draftDocument?.paymentDate
}
