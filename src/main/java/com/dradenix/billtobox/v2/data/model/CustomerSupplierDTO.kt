/*
 * Holds one customer or supplier record, read by Gson from snake_case JSON keys and passed between
 * Android components as a Parcelable. Every property is nullable and defaults to null, so a key
 * missing from the JSON, or left out by a caller, stays null rather than failing.
 */
package com.dradenix.billtobox.v2.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dradenix.billtobox.data.company.CustomerExtraPropertiesDTO
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the Parcelable form from the primary constructor properties. The
 * nested list and object types must therefore be types it can write.
 */
@Parcelize
data class CustomerSupplierDTO(
    val id: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("deletable") val deletable: Boolean? = null,
    @SerializedName("supplier_number") val supplierNumber: String? = null,
    @SerializedName("customer_number") val customerNumber: String? = null,
    @SerializedName("customer_type") val customerType: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("preferred_channel") val preferredChannel: String? = null,
    @SerializedName("external_channels") val externalChannels: List<String>? = null,
    @SerializedName("directory_preferred_channel") val directoryPreferredChannel: String? = null,
    @SerializedName("matches_in_directory") val matchesInDirectory: List<MatchesInDirectoryDTO>? = null,
    @SerializedName("attach_efff") val attachEfff: Boolean? = null,
    @SerializedName("attach_pdf") val attachPdf: Boolean? = null,
    @SerializedName("extra_properties") val extraProperties: CustomerExtraPropertiesDTO? = null,
    @SerializedName("payment_reference") val paymentReference: String? = null
) : Parcelable
