/*
 * Defers fetching a SettingsRepo until invoked, then takes it from the Koin scope reached through
 * the held ComponentCallbacks.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.SettingsRepo

class SettingsRepoInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Lambda<SettingsRepo>(0), () -> SettingsRepo {
    /**
     * A null qualifier asks for the unqualified definition; if Koin has no match, its lookup
     * exception propagates.
     */
    override operator fun invoke() : SettingsRepo {
        return callbacks.getKoinScope().get(Reflection.getOrCreateKotlinClass(SettingsRepo::class.java), qualifier, parameters)

    }
}
