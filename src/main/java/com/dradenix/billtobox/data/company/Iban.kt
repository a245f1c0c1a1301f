/*
 * Holds one bank account as Gson maps it from JSON, tied through nullable ids to a customer,
 * supplier or enterprise. The companion converts lists of BankAccount or IbanAttribute into this
 * shape, carrying over only bic and iban.
 */
package com.dradenix.billtobox.data.company

import com.google.gson.annotations.SerializedName
import unnamed.BankAccount
import unnamed.IbanAttribute
import androidx.annotation.Keep

@Keep
data class Iban(
        @SerializedName("id")
        var id: Int,

        @SerializedName("customer_id")
        var customerId: Int?,

        @SerializedName("supplier_id")
        var supplierId: Int?,

        @SerializedName("enterprise_id")
        var enterpriseId: Int?,

        @SerializedName("bic")
        var bic: String?,

        @SerializedName("iban")
        var iban: String?,

        @SerializedName("rib_number")
        var ribNumber: String?,

        @SerializedName("ibis")
        var ibis: Boolean?,

        @SerializedName("account_number")
        var accountNumber: String?,

        @SerializedName("bank_code")
        var bankCode: String?
) {
    companion object {
        fun fromAccounts(accounts: List<BankAccount>?): List<Iban> {
            return accounts?.map {
                // New entries get id 0, no owner ids and ibis false, so two accounts yield two
                // Ibans with id 0. A null list gives an empty list.
                Iban(0, null, null, null, it.bic, it.iban, null, false, null, null)
            } ?: listOf()
        }

        /** The same for IBAN/BIC pairs as a customer's or supplier's details carry them. */
        fun fromAttributes(attributes: List<IbanAttribute>?): List<Iban> {
            return attributes?.map {
                Iban(0, null, null, null, it.bic, it.iban, null, false, null, null)
            } ?: listOf()
        }
    }
}
