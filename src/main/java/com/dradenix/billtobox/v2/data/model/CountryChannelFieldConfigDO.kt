package com.dradenix.billtobox.v2.data.model

/**
 * A form field's rule for a delivery channel (CountryChannelsRepo): whether it is required,
 * whether it applies (is shown) for the channel, and the regular expression its value must match
 * ("" for none).
 */
data class CountryChannelFieldConfigDO(
    val isRequired: Boolean,
    val isVisible: Boolean,
    val regexValidation: String,
)
