/*
 * Koin lookup of UserServiceRepo for an Android component, held as a function value so it can be
 * passed on and run later. Construction resolves nothing, and the result is typed Any, so callers
 * must cast it.
 */
package com.dradenix.billtobox.activities.customersSuppliers


import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import android.content.ComponentCallbacks
import unnamed.UserServiceRepo
import org.koin.android.ext.android.getKoinScope

class UserServiceRepoInjectProvider(private val callbacks : ComponentCallbacks,private val qualifier: Qualifier?, private val parameters: ParametersDefinition?)
    : () -> Any {

    /**
     * Resolves UserServiceRepo through callbacks.getKoinScope() on every call, forwarding qualifier and
     * parameters unchanged.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(UserServiceRepo::class, qualifier, parameters)
}
