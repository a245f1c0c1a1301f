/*
 * Exposes a Gson-parsed value and type pair through UenAttribute. The fields are private, so
 * callers read them only through the getters.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.UenAttribute

data class CustomerUENAttributeDTO(
    @SerializedName("value") private val value: String? = null,
    @SerializedName("type") private val type: String? = null
) : UenAttribute {

    override fun getValue(): String? = value

    override fun getType(): String? = type
}
