/*
 * Defers resolving SettingsRepo from the Koin scope of the given callbacks until invoke is called.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.SettingsRepo

class KoinInjectThird(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    () -> Any {
    override fun invoke(): Any {
        // Nothing is cached here: every invoke repeats the scope lookup with the stored qualifier
        // and parameters.
        return callbacks.getKoinScope().get(SettingsRepo::class, qualifier, parameters)
    }

}
