/*
 * Holds one customer record as read from JSON by Gson, where each snake_case key fills the
 * matching constructor property and a missing key leaves it null. Callers read the record through
 * the CustomerInfo2 getters, because all properties but companyName are private. No getter
 * transforms or defaults anything, so the JSON values reach callers unchanged.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.CustomerInfo2

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, the private
 * ones included.
 */
data class CustomerFieldsDTO(
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("contact_name") private val contactName: String?,
    @SerializedName("customer_number") private val customerNumber: String?,
    @SerializedName("customer_code") private val customerCode: String?,
    @SerializedName("phone_number") private val phoneNumber: String?,
    @SerializedName("language") private val language: String?,
    @SerializedName("email") private val email: String?,
    @SerializedName("preferred_channel") private val preferredChannel: String?,
    @SerializedName("street_and_number") private val streetAndNumber: String?,
    @SerializedName("street_and_number_2") private val streetAndNumber2: String?,
    @SerializedName("street_and_number_3") private val streetAndNumber3: String?,
    @SerializedName("zip") private val zip: String?,
    @SerializedName("city") private val city: String?,
    @SerializedName("country") private val country: String?,
    @SerializedName("customer_uens_attributes") private val customerUensAttributes: List<CustomerUENAttributeDTO>?,
    @SerializedName("customer_ibans_attributes") private val customerIbansAttributes: List<IbanAttributeDTO>?,
    @SerializedName("customer_vat") private val customerVat: String?,
    @SerializedName("attach_pdf") private val attachPdf: Boolean?,
    @SerializedName("attach_efff") private val attachEfff: Boolean?,
    @SerializedName("send_to_thirdparty") private val sendToThirdParty: Boolean?,
    @SerializedName("business_unit") private val businessUnit: String?,
) : CustomerInfo2 {

    // The getters from here down each return their backing property directly, so a null from the
    // JSON reaches the caller as null.
    override fun getContactName(): String? = contactName

    override fun getCustomerNumber(): String? = customerNumber

    override fun getCustomerCode(): String? = customerCode

    override fun getPhoneNumber(): String? = phoneNumber

    override fun getLanguage(): String? = language

    override fun getEmail(): String? = email

    override fun getPreferredChannel(): String? = preferredChannel

    override fun getStreetAndNumber(): String? = streetAndNumber

    override fun getStreetAndNumber2(): String? = streetAndNumber2

    override fun getStreetAndNumber3(): String? = streetAndNumber3

    override fun getZip(): String? = zip

    override fun getCity(): String? = city

    override fun getCountry(): String? = country

    // Returns the same list reference Gson stored, without making a copy.
    override fun getCustomerUensAttributes(): List<CustomerUENAttributeDTO>? = customerUensAttributes

    override fun getCustomerIbansAttributes(): List<IbanAttributeDTO>? = customerIbansAttributes

    override fun getCustomerVat(): String? = customerVat

    // A null here means the key was absent, which is not the same as false, so the caller has to
    // choose what that case means.
    override fun getAttachPdf(): Boolean? = attachPdf

    override fun getAttachEfff(): Boolean? = attachEfff

    override fun getSendToThirdParty(): Boolean? = sendToThirdParty

    override fun getBusinessUnit(): String? = businessUnit
    // The company name is returned as the name, and the public companyName property gives the same
    // value.
    override fun getName(): String? = companyName
}
