/*
 * Holds one document record deserialized by Gson, with each JSON snake_case key mapped to a
 * nullable Kotlin property that defaults to null. The class fulfils both DocumentItem3 and
 * InvoiceDocument. Some interface members are constructor properties overridden directly. The rest
 * are getters that rename a field, turn null into a default, read from the nested properties
 * object, or return a fixed null or empty value. Every value is read-only, so the getters only
 * derive from what was parsed.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.DocumentItem3
import unnamed.InvoiceDocument
import unnamed.InvoiceLine

/**
 * foreignSourceName and vasFields are typed Any?, so Gson fills them with whatever generic map,
 * list or primitive the JSON holds there.
 */
data class DocumentDTO(
    val id: String? = null,
    @SerializedName("up_doc_ref")
    val upDocRef: String? = null,
    override val status: String? = null,
    val filename: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("invoice_number")
    override val invoiceNumber: String? = null,
    @SerializedName("invoice_type")
    override val invoiceType: String? = null,
    @SerializedName("invoice_amount")
    val invoiceAmount: String? = null,
    @SerializedName("invoice_currency")
    val invoiceCurrency: String? = null,
    @SerializedName("invoice_date")
    override val invoiceDate: String? = null,
    @SerializedName("payment_reference")
    override val paymentReference: String? = null,
    @SerializedName("payment_due_date")
    val paymentDueDate: String? = null,
    @SerializedName("exclusive_invoice_amount")
    val exclusiveInvoiceAmount: String? = null,
    override val source: String? = null,
    @SerializedName("foreign_source_name")
    val foreignSourceName: Any? = null,
    @SerializedName("payment_method")
    override val paymentMethod: String? = null,
    @SerializedName("open_balance")
    override val openBalance: String? = null,
    @SerializedName("accounting_status")
    override val accountingStatus: String? = null,
    val properties: ActiveDocPropertiesDTO? = null,
    val blocked: Boolean? = null,
    @SerializedName("block_reason")
    override val blockReason: String? = null,
    @SerializedName("vat_amount")
    val vatAmount: String? = null,
    @SerializedName("display_status")
    val _displayStatus: String? = null,
    @SerializedName("display_status_label")
    val displayStatusLabel: String? = null,
    @SerializedName("display_status_tooltip")
    val displayStatusTooltip: String? = null,
    @SerializedName("vas_fields")
    val vasFields: Any? = null,
    val task: DocumentTaskDTO? = null,
    @SerializedName("po_number")
    override val poNumber: String? = null,
    @SerializedName("customer_reference")
    override val customerReference: String? = null,
    @SerializedName("supplier_reference")
    override val supplierReference: String? = null,
    @SerializedName("supplier")
    val supplier: DocumentSupplierDTO? = null,
    @SerializedName("customer")
    val customer: DocumentCustomerDTO? = null,
) : DocumentItem3, InvoiceDocument {

    // Passes the invoice_amount string through unchanged, with no numeric parsing.
    override val total: String?
        get() = invoiceAmount

    override val docRef: String?
        get() = upDocRef

    override val fileName: String?
        get() = filename

    // Turns a missing display_status into "", so callers of this non-null member get an empty
    // string rather than null.
    override val displayStatus: String
        get() = _displayStatus ?: ""

    // Always an empty list, because this record carries no invoice line data.
    override val invoiceLines: List<InvoiceLine>
        get() = emptyList()
    // A missing blocked flag counts as not blocked, while blockReason is passed through on its
    // own.
    override val isBlocked: Boolean
        get() = blocked ?: false
    // This getter and the later ones returning null supply interface members that have no field in
    // this record.
    override val channel: String?
        get() = null
    override val dueDate: String?
        get() = paymentDueDate
    override val paymentDate: String?
        get() = null
    override val email: String?
        get() = null

    override val currency: String?
        get() = invoiceCurrency

    // Null when the nested properties object is absent, otherwise its customerName.
    override val customerName: String?
        get() = properties?.customerName

    override val prepaidAmount: String?
        get() = null
    override val contractNumber: String?
        get() = null
    override val supplyDate: String?
        get() = null
    override val paymentStatus: String?
        get() = null
    override val sentDate: String?
        get() = null
    override val interestOnArrears: String?
        get() = null
    override val totalVatExcl: String?
        get() = null
    // Like customerName, it reads from properties and yields null when that object is missing.
    override val journalNumber: String?
        get() = properties?.journalNumber
    override val amountPaid: String?
        get() = null
}
