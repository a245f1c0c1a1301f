package com.dradenix.billtobox.data.bank

import com.google.gson.annotations.SerializedName
import unnamed.g23

/**
 * Holds one non-null link, read from the JSON key "link".
 */
@g23
data class Consents(
	@SerializedName("link")
	val link: String
)
