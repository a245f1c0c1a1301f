/*
 * Resolves a CompanyServiceRepo from an Android component's Koin scope each time it is invoked,
 * passing the optional qualifier and parameters through unchanged.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.CompanyServiceRepo

internal class InjectSecondProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CompanyServiceRepo> {
    /**
     * Nothing is cached, so each call repeats the lookup.
     */
    override fun invoke(): CompanyServiceRepo =
        callbacks.getKoinScope().get<CompanyServiceRepo>(qualifier = qualifier, parameters = parameters)
}
