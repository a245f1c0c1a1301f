package com.dradenix.billtobox.data.company

import unnamed.Alias
import unnamed.BankAccount
import androidx.annotation.Keep

@Keep
data class Iban(
        @Alias("id")
        var id: Int,

        @Alias("customer_id")
        var customerId: Int?,

        @Alias("supplier_id")
        var supplierId: Int?,

        @Alias("enterprise_id")
        var enterpriseId: Int?,

        @Alias("bic")
        var bic: String?,

        @Alias("iban")
        var iban: String?,

        @Alias("rib_number")
        var ribNumber: String?,

        @Alias("ibis")
        var ibis: Boolean?,

        @Alias("account_number")
        var accountNumber: String?,

        @Alias("bank_code")
        var bankCode: String?
) {
    companion object {
        /**
         * A null account list yields an empty list, never null.
         */
        fun fromAccounts(accounts: List<BankAccount>?): List<Iban> {
            return accounts?.map {
                // Only bic and iban come from each account; id is 0, ibis is false, all other
                // fields null.
                Iban(0, null, null, null, it.bic, it.iban, null, false, null, null)
            } ?: listOf()
        }
    }
}
