/*
 * Maps supplier JSON keys through Gson annotations onto the CustomerDetails fields, and each field
 * defaults to null when its key is absent. The supplier_ibans value is kept untyped in
 * _supplierIbans. Each read of supplierIbans converts it into IbanAttribute objects through
 * createIbanAttrs, so the conversion runs again on every access.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.CustomerDetails
import unnamed.IbanAttribute

/**
 * uen is a string map rather than a single string, and a null or unrecognised IBAN payload yields
 * an empty list, not null.
 */
data class SupplierFieldsDTO(
    @SerializedName("country") override val country: String? = null,
    @SerializedName("street_and_number") override val streetAndNumber: String? = null,
    @SerializedName("street_and_number_2") override val streetAndNumber2: String? = null,
    @SerializedName("street_and_number_3") override val streetAndNumber3: String? = null,
    @SerializedName("company_name") override val companyName: String? = null,
    @SerializedName("contact_name") override val contactName: String? = null,
    @SerializedName("zip") override val zip: String? = null,
    @SerializedName("supplier_number") override val supplierNumber: String? = null,
    @SerializedName("city") override val city: String? = null,
    @SerializedName("language") override val language: String? = null,
    @SerializedName("email") override val email: String? = null,
    @SerializedName("uen") override val uen: Map<String, String>? = null,
    @SerializedName("supplier_ibans") val _supplierIbans: Any? = null
) : CustomerDetails {
    // The raw value may be a list of IBAN objects or a single IBAN object.
    override val supplierIbans: List<IbanAttribute>
        get() = when (_supplierIbans) {
            is List<*> -> _supplierIbans.mapNotNull { item -> (item as? Map<*, *>)?.let { createIbanAttrs(it) } }
            is Map<*, *> -> listOf(createIbanAttrs(_supplierIbans))
            else -> emptyList()
        }

    /**
     * Reads only the iban and bic keys, and a missing or non-string value becomes null instead of
     * failing, so {"iban": 5} gives an attribute whose iban is null.
     */
    private fun createIbanAttrs(itMap: Map<*, *>): IbanAttribute =
        IbanAttributeDTO(
            iban = itMap["iban"] as? String,
            bic = itMap["bic"] as? String
        )
}
