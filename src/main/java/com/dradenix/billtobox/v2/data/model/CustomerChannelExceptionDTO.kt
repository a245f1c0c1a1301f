package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a 422 answer to saving a customer whose delivery channel conflicts with the one the
 * e-invoicing directory knows for it.
 */
data class CustomerChannelExceptionDTO(
    @SerializedName("directory_preferred_channel") val directoryChannel: String? = null,
    @SerializedName("matches_in_directory") val matchesInDirectory: List<MatchesInDirectoryDTO>? = null,
    @SerializedName("sender_chooses_channel") val senderChoosesChannel: String? = null,
)
