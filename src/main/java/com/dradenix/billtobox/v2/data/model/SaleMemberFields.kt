/*
 * Holds a sale member's optional name, instructions, field set and member group, the last read
 * from the JSON key member_group.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.FieldSet

data class SaleMemberFields(
    val name: String? = null,
    val instructions: String? = null,
    val fields: FieldSet? = null,
    @SerializedName("member_group") val memberGroup: String? = null
)
