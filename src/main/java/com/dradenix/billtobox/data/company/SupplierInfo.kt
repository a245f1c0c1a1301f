package com.dradenix.billtobox.data.company

import com.dradenix.billtobox.models.CompanyUenModel
import unnamed.fpa
import unnamed.g23

/**
 * Only id is required. Every other property defaults to null, so a missing value, the three lists
 * included, is null rather than empty. The last three properties are val and stay fixed after
 * construction, while the rest can be reassigned. As a data class, equality and copy() cover every
 * property, lists included.
 */
@g23
data class SupplierInfo(
    @field:fpa("id") var id: String,
    @field:fpa("iban") var iban: String? = null,
    @field:fpa("supplier_number") var supplierNumber: String? = null,
    @field:fpa("supplier_code") var supplierCode: String? = null,
    @field:fpa("street_and_number") var supplierStreet: String? = null,
    @field:fpa("street_and_number_2") var supplierStreet2: String? = null,
    @field:fpa("street_and_number_3") var supplierStreet3: String? = null,
    @field:fpa("zip") var zipCode: String? = null,
    @field:fpa("company_name") var companyName: String? = null,
    @field:fpa("company_name2") var companyName2: String? = null,
    @field:fpa("city") var supplierCity: String? = null,
    @field:fpa("state") var supplierState: String? = null,
    @field:fpa("country") var supplierCountry: String? = null,
    @field:fpa("preferred_channel") var preferredChannel: String? = null,
    @field:fpa("supplier_type") var supplierType: String? = null,
    @field:fpa("language") var language: String? = null,
    @field:fpa("email") var email: String? = null,
    @field:fpa("contact_name") var contactName: String? = null,
    @field:fpa("phone") var phoneNumber: String? = null,
    @field:fpa("directory_preferred_channel") var directoryPreferredChannel: String? = null,
    @field:fpa("default_payment_after") var defaultPaymentAfter: String? = null,
    @field:fpa("trusted") var trusted: Boolean? = null,
    @field:fpa("uen") var customerUen: CompanyUenModel? = null,
    @field:fpa("supplier_ibans") var supplierIbans: List<Iban>? = null,
    @field:fpa("external_channels") var externalChannels: List<String>? = null,
    @field:fpa("approver_ids") var approverIds: List<Int>? = null,
    @field:fpa("registry_court_name") val registryCourtName: String? = null,
    @field:fpa(value = "identifier_value") val identifierValue: String? = null,
    @field:fpa(value = "payment_reference") val paymentReference: String? = null,
)
