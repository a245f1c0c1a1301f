/*
 * Gson-mapped IBAN and BIC pair; both are optional and null when absent from the JSON.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.IbanAttribute

data class IbanAttributeDTO(@SerializedName("iban") override val iban: String? = null,
                                 @SerializedName("bic") override val bic: String? = null): IbanAttribute
