package com.dradenix.billtobox.v2.data.model

import unnamed.Alias
import unnamed.BankDetails

/**
 * Both fields default to null, so a payload lacking either key still maps.
 */
data class IbanAttributeDTO(@Alias("iban") override val iban: String? = null,
                                 @Alias("bic") override val bic: String? = null): BankDetails
