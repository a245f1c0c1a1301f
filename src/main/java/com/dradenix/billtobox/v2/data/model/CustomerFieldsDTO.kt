package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.CustomerInfo2

/**
 * Every field is nullable, so a partial record builds with no defaults. companyName is the one
 * property not overriding CustomerInfo2, and the interface sees it only through name.
 */
data class CustomerFieldsDTO(
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("contact_name") override val contactName: String?,
    @SerializedName("customer_number") override val customerNumber: String?,
    @SerializedName("customer_code") override val customerCode: String?,
    @SerializedName("phone_number") override val phoneNumber: String?,
    @SerializedName("language") override val language: String?,
    @SerializedName("email") override val email: String?,
    @SerializedName("preferred_channel") override val preferredChannel: String?,
    @SerializedName("street_and_number") override val streetAndNumber: String?,
    @SerializedName("street_and_number_2") override val streetAndNumber2: String?,
    @SerializedName("street_and_number_3") override val streetAndNumber3: String?,
    @SerializedName("zip") override val zip: String?,
    @SerializedName("city") override val city: String?,
    @SerializedName("country") override val country: String?,
    @SerializedName("customer_uens_attributes") override val customerUensAttributes: List<CustomerUENAttributeDTO>?,
    @SerializedName("customer_ibans_attributes") override val customerIbansAttributes: List<IbanAttributeDTO>?,
    @SerializedName("customer_vat") override val customerVat: String?,
    @SerializedName("attach_pdf") override val attachPdf: Boolean?,
    @SerializedName("attach_efff") override val attachEfff: Boolean?,
    @SerializedName("send_to_thirdparty") override val sendToThirdParty: Boolean?,
    @SerializedName("business_unit") override val businessUnit: String?,
) : CustomerInfo2 {
    /**
     * Read from companyName on each access rather than stored, so it always matches companyName,
     * including null. It is not a constructor parameter, so copy cannot set it.
     */
    override val name: String?
        get() = companyName
}
