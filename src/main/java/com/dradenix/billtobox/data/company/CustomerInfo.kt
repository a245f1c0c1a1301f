package com.dradenix.billtobox.data.company

import com.dradenix.billtobox.models.CompanyUenModel
import unnamed.Alias

data class CustomerInfo(
    @Alias("id")
    var id: String,
    @Alias("iban")
    var iban: String?,
    @Alias("company_name")
    var customerName: String?,
    @Alias("company_name2")
    var customerName2: String?,
    @Alias("customer_number")
    var customerNumber: String?,
    @Alias("customer_code")
    var customerCode: String?,
    @Alias("street_and_number")
    var customerStreet: String?,
    @Alias("street_and_number_2")
    var customerStreet2: String?,
    @Alias("street_and_number_3")
    var customerStreet3: String?,
    @Alias("street")
    var street: String,
    @Alias("street_2")
    var street2: String,
    @Alias("street_3")
    var street3: String,
    @Alias("zip")
    var zipCode: String?,
    @Alias("city")
    var customerCity: String?,
    @Alias("state")
    var customerState: String?,
    @Alias("country")
    var customerCountry: String?,
    @Alias("preferred_channel")
    var preferredChannel: String?,
    @Alias("customer_type")
    var customerType: String?,
    @Alias("language")
    var language: String?,
    @Alias("email")
    var email: String?,
    @Alias("channel")
    var channel: String?,
    @Alias("contact_name")
    var contactName: String?,
    @Alias("phone_number")
    var phoneNumber: String?,
    @Alias("directory_preferred_channel")
    var directoryPreferredChannel: String?,
    @Alias("uen")
    var customerUen: CompanyUenModel?,
    @Alias("customer_ibans")
    var customerIbans: List<Iban>?,
    @Alias("external_channels")
    var externalChannels: List<String>? = null,
    @Alias("personal_id")
    val personalId: String? = null,
    @Alias("extra_properties")
    val extraProperties: CustomerExtraPropertiesDTO? = null,
    @Alias("registry_court_name")
    val districtCourt: String? = null,
    @Alias("identifier_value")
    val identifierValue: String? = null,
    @Alias("payment_reference")
    val paymentReference: String? = null,
    @Alias("attach_efff")
    val attachEfff: Boolean? = null,
    @Alias("attach_pdf")
    val attachPdf: Boolean? = null,
    @Alias("auto_archive")
    val autoArchive: Boolean? = null,
    @Alias("send_to_thirdparty")
    val sendToThirdparty: Boolean? = null,

)
