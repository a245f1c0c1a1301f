/*
 * Wraps a CompanyApi for customer, supplier, company, catalog and TRN/UEN lookups, building the
 * JSON request bodies for creating and editing customers and suppliers from payload objects.
 * Adding and editing a customer both use buildCustomerJson. When the server answers 422 with a
 * body describing a channel conflict, both turn the error into ChannelConflictException;
 * runWithErrorMapping applies the same mapping to any plain lambda. Supplier calls use
 * buildSupplierJson and let HTTP errors pass through unchanged. Company lookup and TRN search turn
 * any failure into an empty list, while getCompany reports through a callback and needs its
 * Context to be a BaseView.
 */
package unnamed


import androidx.annotation.Keep
import retrofit2.HttpException
import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.dradenix.billtobox.models.documents.documentDetails.CustomerPayload
import com.dradenix.billtobox.models.documents.documentDetails.SupplierPayload
import com.dradenix.billtobox.v2.data.model.CustomerChannelExceptionDTO
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state besides companyService; every call builds its JSON body fresh, so the methods can
 * be called in any order.
 */
class CompanyServiceRepo(private val companyService: CompanyApi): BaseRepo() {
    suspend fun addCustomer(
        addCustomer: CustomerPayload,
        token: String
    ): CustomerSupplierDTO {
        // The body is built before the try, so only failures from the API call itself reach the
        // 422 handling below.
        val requestBody = buildCustomerJson(addCustomer).toRequestBody()
        try {
            return companyService.createCustomer(token, requestBody)
        } catch (ex: HttpException) {
            // Only status 422 is inspected; every other HTTP code is rethrown as the original
            // HttpException.
            if (ex.code() == 422) {
                val json = ErrorBodyReader.read(ex.response()?.errorBody())

                // A null or blank error body skips the mapping and falls through to rethrowing the
                // original exception.
                if (!json.isNullOrBlank()) {
                    val dto = Gson().fromJson(json, CustomerChannelExceptionDTO::class.java)
                    // A conflict is reported if any one of three holds: directoryChannel is
                    // non-blank, matchesInDirectory is non-null and non-empty, or
                    // senderChoosesChannel is non-blank. For example, null directoryChannel, an
                    // empty matches list and senderChoosesChannel "x" still throws, while all
                    // three null or blank rethrows ex. A body that Gson cannot parse makes
                    // fromJson throw its own exception instead.
                    if (!(dto.directoryChannel.isNullOrBlank() && dto.matchesInDirectory?.isEmpty() != false && dto.senderChoosesChannel.isNullOrBlank()))
                        throw ChannelConflictException(dto, ex)
                }
            }

            // Reached when the status is not 422, the body is blank, or no conflict field is set.
            throw ex
        }
    }

    suspend fun addSupplier(
        supplierPayload: SupplierPayload,
        token: String
    ): CustomerSupplierDTO {
        // Unlike the customer calls, there is no 422 mapping here; any HttpException reaches the
        // caller as is.
        return companyService.createSupplier(token, buildSupplierJson(supplierPayload).toRequestBody())
    }

    suspend fun getFeatureSubscription(authorization: String) = companyService.getPaymentVasFeatureSubscription(authorization)

    /**
     * runCatching catches every exception from the lookup, so callers get an empty list both for
     * "no match" and for network or HTTP failures and cannot tell them apart.
     */
    suspend fun companyLookup(
        authorization: String,
        trnUen: String
    ) = runCatching { companyService.lookupCompany(authorization, trnUen) }.getOrElse { emptyList() }

    /**
     * Produces a top-level object holding a "customer" object, a "uen" object and four flags. A
     * JSONException is only printed, and whatever was built up to that point is returned, so a
     * failure early on yields a body that lacks the customer part.
     */
    private fun buildCustomerJson(customerPayload: CustomerPayload): JSONObject {
        val jsonBody = JSONObject()
        val customerJson = JSONObject()
        try {
            // This object is always added to the body; when the payload has no uen it is sent
            // empty.
            val uen = JSONObject()
            customerPayload.uen?.let {
                // Identifiers go through JsonHelper.put rather than JSONObject.put, unlike the
                // customer fields below.
                JsonHelper.put(uen, CustomerPayload.Keys.CBE, it.cbe)
                JsonHelper.put(uen, CustomerPayload.Keys.VAT, it.vat)
                JsonHelper.put(uen, CustomerPayload.Keys.KVK, it.kvk)
                JsonHelper.put(uen, CustomerPayload.Keys.OIN, it.oin)
                JsonHelper.put(uen, CustomerPayload.Keys.SIREN, it.siren)
                JsonHelper.put(uen, CustomerPayload.Keys.SIRET, it.siret)
                JsonHelper.put(uen, CustomerPayload.Keys.IF, it._if)
                JsonHelper.put(uen, CustomerPayload.Keys.RC, it.rc)
                JsonHelper.put(uen, CustomerPayload.Keys.TP, it.tp)
                JsonHelper.put(uen, CustomerPayload.Keys.ICE, it.ice)
                JsonHelper.put(uen, CustomerPayload.Keys.CNSS, it.cnss)
                JsonHelper.put(uen, CustomerPayload.Keys.TRN, it.trn)
            }
            // With org.json, putting a null value removes the key, so any of these fields that are
            // null are simply absent from the request.
            customerJson.put(CustomerPayload.Keys.CUSTOMER_TYPE, customerPayload.customerType)
            customerJson.put(CustomerPayload.Keys.COMPANY_NAME, customerPayload.customerName)
            customerJson.put(CustomerPayload.Keys.COMPANY_NAME2, customerPayload.department)
            customerJson.put(CustomerPayload.Keys.EMAIL, customerPayload.email)
            customerJson.put(CustomerPayload.Keys.CONTACT_NAME, customerPayload.contactperson)
            customerJson.put(CustomerPayload.Keys.LANGUAGE, customerPayload.language)
            customerJson.put(CustomerPayload.Keys.PREFERED_CHANNEL, customerPayload.channel)
            customerJson.put(CustomerPayload.Keys.STREET_AND_NUMBER, customerPayload.postalAddress)
            customerJson.put(CustomerPayload.Keys.STREET_AND_NUMBER_2, customerPayload.postalAddress2)
            customerJson.put(CustomerPayload.Keys.STREET_AND_NUMBER_3, customerPayload.postalAddress3)
            customerJson.put(CustomerPayload.Keys.ZIP, customerPayload.zipCode)
            customerJson.put(CustomerPayload.Keys.CITY, customerPayload.city)
            customerJson.put(CustomerPayload.Keys.STATE, customerPayload.state)
            customerJson.put(CustomerPayload.Keys.COUNTRY, customerPayload.country)
            customerJson.put(CustomerPayload.Keys.PHONE, customerPayload.phone)
            customerJson.put(CustomerPayload.Keys.CUSTOMER_CODE, customerPayload.customerCode)
            customerJson.put(CustomerPayload.Keys.PERSONAL_ID, customerPayload.personalId)
            customerJson.put(CustomerPayload.Keys.REGISTRY_COURT_NAME, customerPayload.districtCourt)
            customerJson.put(CustomerPayload.Keys.PAYMENT_REFERENCE, customerPayload.paymentReference)
            customerJson.put(CustomerPayload.Keys.ATTACH_PDF, customerPayload.isAttachPDF)
            customerJson.put(CustomerPayload.Keys.ATTACH_EFFF, customerPayload.isAttachUBL)
            customerJson.put(CustomerPayload.Keys.AUTO_ARCHIVE, customerPayload.isAutoArchive)
            customerJson.put(CustomerPayload.Keys.SEND_TO_THIRD_PARTY, customerPayload.isSendToThirdParty)

            // The three office fields are sent only when the payload flags them, nested under
            // their own object rather than directly on the customer.
            if (customerPayload.isHasExtraProperty) {
                val extraProperties = JSONObject()
                extraProperties.put(CustomerPayload.Keys.MANAGING_OFFICE, customerPayload.managingOffice)
                extraProperties.put(CustomerPayload.Keys.ACCOUNTING_OFFICE, customerPayload.accountingOffice)
                extraProperties.put(CustomerPayload.Keys.PROCESSING_UNIT, customerPayload.executingOffice)
                customerJson.put(CustomerPayload.Keys.EXTRA_PROPERTIES, extraProperties)
            }
            // An empty or null customer number is left out entirely, not sent as an empty string.
            if (!TextUtils.isEmpty(customerPayload.customerNumber)) {
                customerJson.put(CustomerPayload.Keys.CUSTOMER_NUMBER, customerPayload.customerNumber)
            }

            // The IBANs go into an object keyed by list index, not an array. Because the key is
            // the original index, skipped entries leave gaps: for [A with empty iban, B], the
            // result is {"1": B}.
            val ibanLists = JSONObject()
            for (i in customerPayload.ibanAttributes.indices) {
                val ibanAttributes = customerPayload.ibanAttributes[i]
                // An entry with an empty iban is dropped even if it has an id or is marked for
                // destruction, so nothing about it is sent.
                if (ibanAttributes.iban.isNotEmpty()) {
                    val iban = JSONObject()
                    iban.put("bic", ibanAttributes.bic)
                    // isRib is set on the payload, not per entry, so it switches every entry to an
                    // empty "iban" and a filled "rib_number".
                    if (customerPayload.isRib) {
                        iban.put("iban", "")
                        iban.put("rib_number", ibanAttributes.ribNumber)
                    } else {
                        iban.put("iban", ibanAttributes.iban)
                    }
                    // An id of 0 marks an entry that does not exist yet. Only existing entries
                    // carry id, owner ids and the optional _destroy marker.
                    if (ibanAttributes.id != 0) {
                        iban.put("id", ibanAttributes.id)
                        iban.put("customer_id", ibanAttributes.customerId)
                        iban.put("enterprise_id", ibanAttributes.enterpriseId)
                        if (ibanAttributes.isDestroy) {
                            iban.put("_destroy", 1)
                        }
                    }
                    ibanLists.put(i.toString(), iban)
                }
            }
            customerJson.put(CustomerPayload.Keys.CUSTOMER_IBANS_ATTRIBUTES, ibanLists)
            jsonBody.put(CustomerPayload.Keys.CUSTOMER, customerJson)
            // uen sits beside "customer" at the top level, not inside it.
            jsonBody.put(CustomerPayload.Keys.UEN, uen)

            // These flags are top-level siblings of "customer", not fields of it.
            jsonBody.put(CustomerPayload.Keys.CONFIRM_MATCHED, customerPayload.isConfirmMatched)
            jsonBody.put(CustomerPayload.Keys.KEEP_SELECTED_CHANNEL, customerPayload.isKeepSelectedChannel)
            jsonBody.put(CustomerPayload.Keys.MEMBER_UUID, customerPayload.memberUUID)
            jsonBody.put(CustomerPayload.Keys.SELECTED_CHANNEL, customerPayload.selectedChannel)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return jsonBody
    }

    /**
     * Builds the same shape as buildCustomerJson, with "supplier" in place of "customer", plus an
     * approver id array and a per-IBAN "primary" flag. JSONException is handled the same way,
     * returning whatever was built before the failure.
     */
    fun buildSupplierJson(supplierPayload: SupplierPayload): JSONObject {
        val jsonBody = JSONObject()
        val supplierJson = JSONObject()
        try {
            val uen = JSONObject()
            supplierPayload.uen?.let {
                JsonHelper.put(uen, SupplierPayload.Keys.CBE, it.cbe)
                JsonHelper.put(uen, SupplierPayload.Keys.VAT, it.vat)
                JsonHelper.put(uen, SupplierPayload.Keys.KVK, it.kvk)
                JsonHelper.put(uen, SupplierPayload.Keys.OIN, it.oin)
                JsonHelper.put(uen, SupplierPayload.Keys.SIREN, it.siren)
                JsonHelper.put(uen, SupplierPayload.Keys.SIRET, it.siret)
                // From here on the identifier keys are taken from CustomerPayload.Keys, not
                // SupplierPayload.Keys.
                JsonHelper.put(uen, CustomerPayload.Keys.IF, it._if)
                JsonHelper.put(uen, CustomerPayload.Keys.RC, it.rc)
                JsonHelper.put(uen, CustomerPayload.Keys.TP, it.tp)
                JsonHelper.put(uen, CustomerPayload.Keys.ICE, it.ice)
                JsonHelper.put(uen, CustomerPayload.Keys.CNSS, it.cnss)
                JsonHelper.put(uen, CustomerPayload.Keys.TRN, it.trn)
            }
            // Supplier number is sent only when non-empty, as with customer number.
            if (!TextUtils.isEmpty(supplierPayload.supplierNumber)) {
                supplierJson.put(SupplierPayload.Keys.SUPPLIER_NUMBER, supplierPayload.supplierNumber)
            }
            supplierJson.put(SupplierPayload.Keys.COMPANY_NAME, supplierPayload.companyName)
            supplierJson.put(SupplierPayload.Keys.COMPANY_NAME2, supplierPayload.department)
            supplierJson.put(SupplierPayload.Keys.SUPPLIER_CODE, supplierPayload.supplierCode)
            supplierJson.put(SupplierPayload.Keys.CONTACT_NAME, supplierPayload.contactPerson)
            supplierJson.put(SupplierPayload.Keys.EMAIL, supplierPayload.email)
            supplierJson.put(SupplierPayload.Keys.LANGUAGE, supplierPayload.language)
            supplierJson.put(SupplierPayload.Keys.PHONE, supplierPayload.phone)
            supplierJson.put(SupplierPayload.Keys.STREET_AND_NUMBER, supplierPayload.postalAddress)
            supplierJson.put(SupplierPayload.Keys.STREET_AND_NUMBER_2, supplierPayload.postalAddress2)
            supplierJson.put(SupplierPayload.Keys.STREET_AND_NUMBER_3, supplierPayload.postalAddress3)
            supplierJson.put(SupplierPayload.Keys.CITY, supplierPayload.city)
            supplierJson.put(SupplierPayload.Keys.STATE, supplierPayload.state)
            supplierJson.put(SupplierPayload.Keys.ZIP, supplierPayload.zipCode)
            supplierJson.put(SupplierPayload.Keys.COUNTRY, supplierPayload.country)
            supplierJson.put(SupplierPayload.Keys.DEFAULT_PAYMENT_AFTER, supplierPayload.defaultPaymentAfter)
            supplierJson.put(SupplierPayload.Keys.TRUSTED, supplierPayload.isTrusted)
            supplierJson.put(SupplierPayload.Keys.REGISTRY_COURT_NAME, supplierPayload.districtCourt)
            // This key is a literal string rather than a SupplierPayload.Keys constant.
            supplierJson.put("payment_reference", supplierPayload.paymentReference)
            // An empty approverIds list still sends an empty array, not a missing key.
            val approverIds = JSONArray()
            for (id in supplierPayload.approverIds) {
                approverIds.put(id)
            }
            supplierJson.put(SupplierPayload.Keys.APPROVER_IDS, approverIds)

            val ibanLists = JSONObject()
            for (i in supplierPayload.ibanAttributes.indices) {
                val ibanAttributes = supplierPayload.ibanAttributes[i]
                if (ibanAttributes.iban.isNotEmpty()) {
                    val iban = JSONObject()
                    iban.put("bic", ibanAttributes.bic)
                    // This value is always overwritten by the isRib branch below, so the effective
                    // "iban" comes from that branch.
                    iban.put("iban", ibanAttributes.iban)
                    // "primary" is written for every kept supplier entry; the customer body has no
                    // such field.
                    iban.put("primary", ibanAttributes.isDefault)
                    if (supplierPayload.isRib) {
                        iban.put("iban", "")
                        iban.put("rib_number", ibanAttributes.ribNumber)
                    } else {
                        iban.put("iban", ibanAttributes.iban)
                    }
                    // Existing entries use the same literal keys as customers, customer_id
                    // included.
                    if (ibanAttributes.id != 0) {
                        iban.put("id", ibanAttributes.id)
                        iban.put("customer_id", ibanAttributes.customerId)
                        iban.put("enterprise_id", ibanAttributes.enterpriseId)
                        if (ibanAttributes.isDestroy) {
                            iban.put("_destroy", 1)
                        }
                    }
                    ibanLists.put(i.toString(), iban)
                }
            }
            // Keys follow the original list indices, so entries with empty iban leave gaps just as
            // in the customer body.
            supplierJson.put(SupplierPayload.Keys.SUPPLIER_IBANS_ATTRIBUTES, ibanLists)
            jsonBody.put(SupplierPayload.Keys.SUPPLIER, supplierJson)
            jsonBody.put(SupplierPayload.Keys.UEN, uen)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return jsonBody
    }

    suspend fun editCustomer(
        addCustomer: CustomerPayload,
        token: String
    ): CustomerSupplierDTO {

        // Same body and same 422 channel-conflict mapping as addCustomer; only the endpoint
        // differs, taking the payload's id.
        val requestBody = buildCustomerJson(addCustomer).toRequestBody()
        try {
            return companyService.updateCustomer(token, addCustomer.id, requestBody)
        } catch (ex: HttpException) {
            if (ex.code() == 422) {
                val json = ErrorBodyReader.read(ex.response()?.errorBody())

                if (!json.isNullOrBlank()) {
                    val dto = Gson().fromJson(json, CustomerChannelExceptionDTO::class.java)
                    if (!(dto.directoryChannel.isNullOrBlank() && dto.matchesInDirectory?.isEmpty() != false && dto.senderChoosesChannel.isNullOrBlank()))
                        throw ChannelConflictException(dto, ex)
                }
            }

            throw ex
        }
    }

    suspend fun editSupplier(
        supplierPayload: SupplierPayload,
        token: String
    ): CustomerSupplierDTO {
        // Like addSupplier, no error mapping is applied here.
        return companyService.updateSupplier(token, supplierPayload.id, buildSupplierJson(supplierPayload).toRequestBody())
    }

    /**
     * Not a suspend function. The context must be a BaseView, otherwise it throws immediately. The
     * first lambda passed to makeRequest turns an error into an error model. The trailing block
     * fetches the enterprise. The callback receives either a model with a null error or a null
     * model with an error.
     */
    fun getCompany(context: Context, companyId: String, callback: CompanyCallback) {
        (context as? BaseView)?.let { baseView ->
            val requestManager = RequestManager(baseView)
            requestManager.makeRequest({
                val errorModel = ErrorHandler(baseView, it).toErrorModel()
                callback.onResult(null, errorModel)
            }) {
                // Unlike the other calls, getEnterprise is passed no authorization token here.
                val companyModel = companyService.getEnterprise(companyId)
                callback.onResult(companyModel, null)
            }
        } ?: throw Exception("Context must be BaseView!")
    }
    suspend fun getCustomerInfo(customerId : String, authorization : String) = companyService.getCustomer(customerId, authorization)
    suspend fun getCompanyInfo(authorization: String) = companyService.getCompany(authorization)
    suspend fun getPaymentReferences() = companyService.getPaymentReferences()
    suspend fun getProductsCatalog(authorization: String, page: Int) = companyService.getProductsCatalogPage(authorization, page)
    suspend fun getSupplierInfo(supplierId: String, authorization: String) = companyService.getSupplier(supplierId, authorization)

    /**
     * Company status is checked through the getUsers endpoint, with the sandbox flag passed
     * straight through.
     */
    suspend fun verifyCompanyStatus(vapId: String, useSandbox: Boolean, access_token: String) = companyService.getUsers(vapId, useSandbox, access_token)


    /**
     * If the API returns 422 because of channel conflict, map it to ChannelConflictException.
     */
    fun <T> runWithErrorMapping(call: () -> T): T {
        // call is a plain, non-suspending lambda, so suspend API calls cannot be passed in
        // directly. The mapping rules are identical to those in addCustomer and editCustomer.
        try {
            return call.invoke()
        } catch (ex: HttpException) {
            if (ex.code() == 422) {
                val json = ErrorBodyReader.read(ex.response()?.errorBody())
                if (!json.isNullOrBlank()) {
                    val dto = Gson().fromJson(json, CustomerChannelExceptionDTO::class.java)
                    if (!(dto.directoryChannel.isNullOrBlank() && dto.matchesInDirectory?.isEmpty() != false && dto.senderChoosesChannel.isNullOrBlank()))
                        throw ChannelConflictException(dto, ex)
                }
            }
            throw ex
        }
    }

    /**
     * Uses getProductsCatalog with a search term, while getProductsCatalog above uses the
     * unfiltered getProductsCatalogPage endpoint.
     */
    suspend fun getProductsCatalogFiltered(
        authorization: String,
        page: Int,
        search: String
    ) = companyService.getProductsCatalog(authorization, page, search)

    /**
     * Like companyLookup, any failure is turned into an empty list, so an error looks the same as
     * a search with no results.
     */
    suspend fun searchTrnUenByNumber(authorization: String, query: String)=runCatching { companyService.searchTrn(authorization, query) }.getOrElse { emptyList() }
}
