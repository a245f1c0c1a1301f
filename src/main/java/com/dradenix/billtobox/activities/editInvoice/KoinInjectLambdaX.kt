/*
 * Function object that resolves an EditInvoiceViewModel from the Koin scope of the given
 * component, using the stored qualifier and parameters; every invoke asks the scope again.
 */
package com.dradenix.billtobox.activities.editInvoice

import android.content.ComponentCallbacks
import unnamed.EditInvoiceViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope

class KoinInjectLambdaX(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any = callbacks.getKoinScope().get(EditInvoiceViewModel::class, qualifier, parameters)
}
