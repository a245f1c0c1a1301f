/*
 * Maps one VAT entry from the JSON keys tax_amount, id and code onto VatRate.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.VatRate

class VATBreakdownDTO(
	@SerializedName("tax_amount") override val taxAmount: String?,
	@SerializedName("id") override val id: String?,
	@SerializedName("code") override val code: String?
) : VatRate
