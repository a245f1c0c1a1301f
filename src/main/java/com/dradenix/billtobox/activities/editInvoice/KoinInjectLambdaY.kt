package com.dradenix.billtobox.activities.editInvoice

import android.content.ComponentCallbacks
import unnamed.Qualifier2
import unnamed.TextFormatter
import unnamed.defaultScope

class KoinInjectLambdaY(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier2?,
    private val parameters: (() -> Any)?
) : () -> Any {
    /**
     * Resolves TextFormatter from the default scope of the callbacks at invoke time, using the
     * given qualifier and parameters.
     */
    override fun invoke(): Any = callbacks.defaultScope().get(TextFormatter::class, qualifier, parameters)
}
