package com.dradenix.billtobox.v2.data.model

import unnamed.Alias
import unnamed.VatRate

/**
 * Tax amount stays a nullable string and is not parsed here.
 */
class VATBreakdownDTO(
	@Alias("tax_amount") override val taxAmount: String?,
	@Alias("id") override val id: String?,
	@Alias("code") override val code: String?
) : VatRate
