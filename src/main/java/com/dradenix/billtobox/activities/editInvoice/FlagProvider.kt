/*
 * Answers isEnabled with a fixed flag given at construction.
 */
package com.dradenix.billtobox.activities.editInvoice

import unnamed.Enableable

class FlagProvider(private val flag: Boolean) : Enableable {
    override fun isEnabled(): Boolean
        = flag
}
