/*
 * Holds the customer details for a sale, which Gson maps to snake_case JSON keys through the
 * SerializedName annotations, while unannotated fields use their Kotlin names as keys. Every
 * property is nullable and defaults to null, so keys missing from a payload stay null.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.CustomerIbansAttributes

/**
 * UENs are a list of CustomerUensAttribute, while IBANs are one CustomerIbansAttributes value. The
 * two attach flags are nullable Booleans, so an unset flag (null) stays distinct from false.
 */
data class SaleCustomerFields(
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("contact_name")
    val contactName: String? = null,
    @SerializedName("customer_number")
    val customerNumber: String? = null,
    @SerializedName("customer_code")
    val customerCode: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    val language: String? = null,
    val email: String? = null,
    @SerializedName("preferred_channel")
    val preferredChannel: String? = null,
    @SerializedName("street_and_number")
    val streetAndNumber: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val country: String? = null,
    @SerializedName("customer_uens_attributes")
    val customerUensAttributes: List<CustomerUensAttribute>? = null,
    @SerializedName("customer_ibans_attributes")
    val customerIbansAttributes: CustomerIbansAttributes? = null,
    @SerializedName("customer_vat")
    val customerVat: String? = null,
    @SerializedName("attach_pdf")
    val attachPDF: Boolean? = null,
    @SerializedName("attach_efff")
    val attachEfff: Boolean? = null,
)
