package com.dradenix.billtobox.v2.data.model

import unnamed.Alias
import unnamed.CustomerDetails
import unnamed.IbanAttributes

/**
 * supplier_ibans stays untyped because its shape varies. List items that are not maps are dropped,
 * and null or any other type gives an empty list.
 */
data class SupplierFieldsDTO(
    @Alias("country") override val country: String? = null,
    @Alias("street_and_number") override val streetAndNumber: String? = null,
    @Alias("street_and_number_2") override val streetAndNumber2: String? = null,
    @Alias("street_and_number_3") override val streetAndNumber3: String? = null,
    @Alias("company_name") override val companyName: String? = null,
    @Alias("contact_name") override val contactName: String? = null,
    @Alias("zip") override val zip: String? = null,
    @Alias("supplier_number") override val supplierNumber: String? = null,
    @Alias("city") override val city: String? = null,
    @Alias("language") override val language: String? = null,
    @Alias("email") override val email: String? = null,
    @Alias("uen") override val uen: Map<String, String>? = null,
    @Alias("supplier_ibans") val _supplierIbans: Any? = null
) : CustomerDetails {
    // The raw value may be a list of IBAN objects or a single IBAN object.
    override val supplierIbans: List<IbanAttributes>
        get() = when (_supplierIbans) {
            is List<*> -> _supplierIbans.mapNotNull { item -> (item as? Map<*, *>)?.let { createIbanAttrs(it) } }
            is Map<*, *> -> listOf(createIbanAttrs(_supplierIbans))
            else -> emptyList()
        }

    /**
     * A missing or non-string iban or bic becomes null instead of failing, so any map still yields
     * an entry, possibly with both values null.
     */
    private fun createIbanAttrs(itMap: Map<*, *>): IbanAttributes =
        IbanAttributeDTO(
            iban = itMap["iban"] as? String,
            bic = itMap["bic"] as? String
        )
}
