package com.dradenix.billtobox.data.company

import unnamed.Alias
import androidx.annotation.Keep

/**
 * Both fields are nullable, so a null value differs from false.
 */
@Keep
data class OnlineCollectFeature (
        @Alias("value")
        var value: Boolean?,
        @Alias("message")
        var message: String?
)
