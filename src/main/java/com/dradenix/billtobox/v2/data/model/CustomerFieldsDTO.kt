package com.dradenix.billtobox.v2.data.model

import unnamed.Alias
import unnamed.CustomerInfo2

/**
 * Every field is nullable, so a partial record builds with no defaults. companyName is the one
 * property not overriding CustomerInfo2, and the interface sees it only through name.
 */
data class CustomerFieldsDTO(
    @Alias("company_name") val companyName: String?,
    @Alias("contact_name") override val contactName: String?,
    @Alias("customer_number") override val customerNumber: String?,
    @Alias("customer_code") override val customerCode: String?,
    @Alias("phone_number") override val phoneNumber: String?,
    @Alias("language") override val language: String?,
    @Alias("email") override val email: String?,
    @Alias("preferred_channel") override val preferredChannel: String?,
    @Alias("street_and_number") override val streetAndNumber: String?,
    @Alias("street_and_number_2") override val streetAndNumber2: String?,
    @Alias("street_and_number_3") override val streetAndNumber3: String?,
    @Alias("zip") override val zip: String?,
    @Alias("city") override val city: String?,
    @Alias("country") override val country: String?,
    @Alias("customer_uens_attributes") override val customerUensAttributes: List<CustomerUENAttributeDTO>?,
    @Alias("customer_ibans_attributes") override val customerIbansAttributes: List<IbanAttributeDTO>?,
    @Alias("customer_vat") override val customerVat: String?,
    @Alias("attach_pdf") override val attachPdf: Boolean?,
    @Alias("attach_efff") override val attachEfff: Boolean?,
    @Alias("send_to_thirdparty") override val sendToThirdParty: Boolean?,
    @Alias("business_unit") override val businessUnit: String?,
) : CustomerInfo2 {
    /**
     * Read from companyName on each access rather than stored, so it always matches companyName,
     * including null. It is not a constructor parameter, so copy cannot set it.
     */
    override val name: String?
        get() = companyName
}
