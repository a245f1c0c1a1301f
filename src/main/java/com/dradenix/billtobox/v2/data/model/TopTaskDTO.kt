/*
 * Maps the JSON of one latest task into three nested classes: the task holds a body, the body
 * holds its properties, and any key missing from the payload leaves its field null.
 */
package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One of the latest tasks (tasks/latest) the dashboard lists. */
@Keep
data class TopTaskDTO(
    @SerializedName("id")
    val id: String? = null,
    /** e.g. "allow_payment", "download_sepa_file", "bounced_email". */
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("body")
    val body: TopTaskBodyDTO? = null,
)

/**
 * Only a wrapper: the task's displayed values sit one level deeper, under body.properties.
 */
@Keep
data class TopTaskBodyDTO(
    @SerializedName("properties")
    val properties: TopTaskPropertiesDTO? = null,
)

/**
 * Every value, the amount included, arrives as text and is kept unparsed.
 */
@Keep
data class TopTaskPropertiesDTO(
    @SerializedName("customer_name")
    val customerName: String? = null,
    @SerializedName("sepa_file_name")
    val sepaFileName: String? = null,
    @SerializedName("invoice_number")
    val invoiceNumber: String? = null,
    @SerializedName("supplier")
    val supplier: String? = null,
    @SerializedName("invoice_currency")
    val invoiceCurrency: String? = null,
    @SerializedName("invoice_amount")
    val invoiceAmount: String? = null,
)
