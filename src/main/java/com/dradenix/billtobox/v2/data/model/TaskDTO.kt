package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.dradenix.billtobox.models.CompanyUenModel
import com.google.gson.annotations.SerializedName

/** The task of a task's details (GET tasks/{id}): its kind and what it is about. */
@Keep
data class TaskDTO(
    @SerializedName("id") val id: String? = null,
    /** e.g. "allow_payment", "download_sepa_file", "bounced_email", "connect_enterprises". */
    @SerializedName("type") val type: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("participant_name") val participantName: String? = null,
    @SerializedName("issued_at") val issuedAt: String? = null,
    @SerializedName("body") val body: BodyDTO? = null,
)

@Keep
data class BodyDTO(
    @SerializedName("properties") val properties: BodyPropertiesDTO? = null,
)

/** The fields a task carries; which are set depends on the task's type. */
@Keep
data class BodyPropertiesDTO(
    @SerializedName("up_doc_ref") val upDocRef: String? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("sepa_file_path") val sepaFilePath: String? = null,
    @SerializedName("sepa_file_name") val sepaFileName: String? = null,
    @SerializedName("payment_exc_date") val paymentExcDate: String? = null,
    @SerializedName("payment_due_date") val paymentDueDate: String? = null,
    @SerializedName("invoice_type") val invoiceType: String? = null,
    @SerializedName("invoice_number") val invoiceNumber: String? = null,
    @SerializedName("invoice_date") val invoiceDate: String? = null,
    @SerializedName("invoice_currency") val invoiceCurrency: String? = null,
    @SerializedName("invoice_amount") val invoiceAmount: String? = null,
    @SerializedName("exclusive_invoice_amount") val exclusiveInvoiceAmount: String? = null,
    /** Seconds since the epoch, as text. */
    @SerializedName("created_at") val createdAt: String? = null,
    /** The identifiers of the enterprise asking to connect. */
    @SerializedName("resource_uens") val resourceUENs: CompanyUenModel? = null,
    /** The name of the enterprise asking to connect. */
    @SerializedName("resource_name") val resourceName: String? = null,
    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("customer_email") val customerEmail: String? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("enterprise_id") val enterpriseID: String? = null,
)
