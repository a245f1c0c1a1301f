package com.dradenix.billtobox.v2.data.model

import unnamed.Alias
import unnamed.FieldSet

/**
 * Every field defaults to null, so keys absent from the payload stay unset.
 */
data class SaleMemberFields(
    val name: String? = null,
    val instructions: String? = null,
    val fields: FieldSet? = null,
    @Alias("member_group") val memberGroup: String? = null
)
