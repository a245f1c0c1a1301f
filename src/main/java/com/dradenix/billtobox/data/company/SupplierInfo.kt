/*
 * Describes one supplier record as Gson reads it from and writes it to JSON. An annotation on each
 * property's backing field ties it to a fixed JSON key, so the Kotlin name can differ from the
 * key, as supplierStreet does for "street_and_number" and customerUen does for "uen". Nested
 * values such as the IBAN list and the UEN object are mapped through their own types.
 */
package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dradenix.billtobox.models.CompanyUenModel
/**
 * Keep stops code shrinking from removing or renaming these fields, which the reflection-based
 * mapping depends on. Only id has no default, so any code that builds a SupplierInfo must pass it,
 * while every other property defaults to null when left out. All properties up to approverIds are
 * var and can be changed after parsing, but the last three are val and stay fixed once the object
 * exists.
 */
@Keep
data class SupplierInfo(
    @field:SerializedName("id") var id: String,
    @field:SerializedName("iban") var iban: String? = null,
    @field:SerializedName("supplier_number") var supplierNumber: String? = null,
    @field:SerializedName("supplier_code") var supplierCode: String? = null,
    @field:SerializedName("street_and_number") var supplierStreet: String? = null,
    @field:SerializedName("street_and_number_2") var supplierStreet2: String? = null,
    @field:SerializedName("street_and_number_3") var supplierStreet3: String? = null,
    @field:SerializedName("zip") var zipCode: String? = null,
    @field:SerializedName("company_name") var companyName: String? = null,
    @field:SerializedName("company_name2") var companyName2: String? = null,
    @field:SerializedName("city") var supplierCity: String? = null,
    @field:SerializedName("state") var supplierState: String? = null,
    @field:SerializedName("country") var supplierCountry: String? = null,
    @field:SerializedName("preferred_channel") var preferredChannel: String? = null,
    @field:SerializedName("supplier_type") var supplierType: String? = null,
    @field:SerializedName("language") var language: String? = null,
    @field:SerializedName("email") var email: String? = null,
    @field:SerializedName("contact_name") var contactName: String? = null,
    @field:SerializedName("phone") var phoneNumber: String? = null,
    @field:SerializedName("directory_preferred_channel") var directoryPreferredChannel: String? = null,
    @field:SerializedName("default_payment_after") var defaultPaymentAfter: String? = null,
    @field:SerializedName("trusted") var trusted: Boolean? = null,
    @field:SerializedName("uen") var customerUen: CompanyUenModel? = null,
    @field:SerializedName("supplier_ibans") var supplierIbans: List<Iban>? = null,
    @field:SerializedName("external_channels") var externalChannels: List<String>? = null,
    @field:SerializedName("approver_ids") var approverIds: List<Int>? = null,
    @field:SerializedName("registry_court_name") val registryCourtName: String? = null,
    @field:SerializedName(value = "identifier_value") val identifierValue: String? = null,
    @field:SerializedName(value = "payment_reference") val paymentReference: String? = null,
)
