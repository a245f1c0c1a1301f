/*
 * Resolves a UserServiceRepo from an Android component's Koin scope each time it is invoked,
 * passing the optional qualifier and parameters through unchanged.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.UserServiceRepo

internal class InjectFirstProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<UserServiceRepo> {
    /**
     * Koin throws when no matching definition is registered.
     */
    override fun invoke(): UserServiceRepo =
        callbacks.getKoinScope().get<UserServiceRepo>(qualifier = qualifier, parameters = parameters)
}
