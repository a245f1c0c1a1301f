package com.dradenix.billtobox.activities.editInvoice

import unnamed.FlagSource

/**
 * Fixed at construction, so isEnabled always returns the value passed in.
 */
class FlagProvider(private val flag: Boolean) : FlagSource {
    override val isEnabled: Boolean
        get() = flag
}
