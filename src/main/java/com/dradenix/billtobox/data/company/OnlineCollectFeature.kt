package com.dradenix.billtobox.data.company

import unnamed.Alias
import unnamed.DataModel

/**
 * Both fields are nullable, so a null value differs from false.
 */
@DataModel
data class OnlineCollectFeature (
        @Alias("value")
        var value: Boolean?,
        @Alias("message")
        var message: String?
)
