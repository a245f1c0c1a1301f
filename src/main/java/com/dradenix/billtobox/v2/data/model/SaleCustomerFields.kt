package com.dradenix.billtobox.v2.data.model

import unnamed.Alias
import unnamed.CustomerIbansAttributes

data class SaleCustomerFields(
    @Alias("company_name")
    val companyName: String? = null,
    @Alias("contact_name")
    val contactName: String? = null,
    @Alias("customer_number")
    val customerNumber: String? = null,
    @Alias("customer_code")
    val customerCode: String? = null,
    @Alias("phone_number")
    val phoneNumber: String? = null,
    val language: String? = null,
    val email: String? = null,
    @Alias("preferred_channel")
    val preferredChannel: String? = null,
    @Alias("street_and_number")
    val streetAndNumber: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val country: String? = null,
    @Alias("customer_uens_attributes")
    val customerUensAttributes: List<CustomerUensAttribute>? = null,
    @Alias("customer_ibans_attributes")
    val customerIbansAttributes: CustomerIbansAttributes? = null,
    @Alias("customer_vat")
    val customerVat: String? = null,
    @Alias("attach_pdf")
    val attachPDF: Boolean? = null,
    @Alias("attach_efff")
    val attachEfff: Boolean? = null,
)
