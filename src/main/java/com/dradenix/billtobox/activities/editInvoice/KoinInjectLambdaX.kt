package com.dradenix.billtobox.activities.editInvoice

import android.content.ComponentCallbacks
import unnamed.EditInvoiceViewModel
import unnamed.Qualifier2
import unnamed.defaultScope

class KoinInjectLambdaX(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier2?,
    private val parameters: (() -> Any)?
) : () -> Any {
    /**
     * Resolves EditInvoiceViewModel from the default scope of the callbacks at invoke time, using
     * the given qualifier and parameters.
     */
    override fun invoke(): Any = callbacks.defaultScope().get(EditInvoiceViewModel::class, qualifier, parameters)
}
