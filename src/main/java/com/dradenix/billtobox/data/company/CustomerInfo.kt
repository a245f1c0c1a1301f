/*
 * Holds one customer record as read from or written to JSON by Gson. Each property is bound to a
 * snake_case key by @SerializedName, so the Kotlin name can differ from the key: customerName
 * reads "company_name" and districtCourt reads "registry_court_name". Nested values such as the
 * UEN, the IBAN list and the extra properties are parsed into their own types.
 */
package com.dradenix.billtobox.data.company

import com.dradenix.billtobox.models.CompanyUenModel
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * lists. The trailing properties default to null, so Kotlin callers may leave them out. These
 * defaults apply when the constructor runs, not when Gson sets fields by reflection. The address
 * appears twice: the street_and_number keys feed the nullable customerStreet properties, while the
 * street keys feed the non-null street, street2 and street3.
 */
data class CustomerInfo(
    @SerializedName("id")
    var id: String,
    @SerializedName("iban")
    var iban: String?,
    @SerializedName("company_name")
    var customerName: String?,
    @SerializedName("company_name2")
    var customerName2: String?,
    @SerializedName("customer_number")
    var customerNumber: String?,
    @SerializedName("customer_code")
    var customerCode: String?,
    @SerializedName("street_and_number")
    var customerStreet: String?,
    @SerializedName("street_and_number_2")
    var customerStreet2: String?,
    @SerializedName("street_and_number_3")
    var customerStreet3: String?,
    @SerializedName("street")
    var street: String,
    @SerializedName("street_2")
    var street2: String,
    @SerializedName("street_3")
    var street3: String,
    @SerializedName("zip")
    var zipCode: String?,
    @SerializedName("city")
    var customerCity: String?,
    @SerializedName("state")
    var customerState: String?,
    @SerializedName("country")
    var customerCountry: String?,
    @SerializedName("preferred_channel")
    var preferredChannel: String?,
    @SerializedName("customer_type")
    var customerType: String?,
    @SerializedName("language")
    var language: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("channel")
    var channel: String?,
    @SerializedName("contact_name")
    var contactName: String?,
    @SerializedName("phone_number")
    var phoneNumber: String?,
    @SerializedName("directory_preferred_channel")
    var directoryPreferredChannel: String?,
    @SerializedName("uen")
    var customerUen: CompanyUenModel?,
    @SerializedName("customer_ibans")
    var customerIbans: List<Iban>?,
    @SerializedName("external_channels")
    var externalChannels: List<String>? = null,
    @SerializedName("personal_id")
    val personalId: String? = null,
    @SerializedName("extra_properties")
    val extraProperties: CustomerExtraPropertiesDTO? = null,
    @SerializedName("registry_court_name")
    val districtCourt: String? = null,
    @SerializedName("identifier_value")
    val identifierValue: String? = null,
    @SerializedName("payment_reference")
    val paymentReference: String? = null,
    @SerializedName("attach_efff")
    val attachEfff: Boolean? = null,
    @SerializedName("attach_pdf")
    val attachPdf: Boolean? = null,
    @SerializedName("auto_archive")
    val autoArchive: Boolean? = null,
    @SerializedName("send_to_thirdparty")
    val sendToThirdparty: Boolean? = null,

)
