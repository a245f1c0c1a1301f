/*
 * A Gson model that holds the link string from a bank consents response.
 */
package com.dradenix.billtobox.data.bank


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Consents(
	@SerializedName("link")
	val link: String
)
