/*
 * Wraps a deferred lookup of UserServiceRepo from the Koin scope of the given component as a
 * zero-argument function.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.UserServiceRepo

class UserServiceRepoInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Lambda<UserServiceRepo>(0), () -> UserServiceRepo {
    /**
     * Each invocation repeats the scope lookup with the stored qualifier and parameters, so no
     * instance is kept here.
     */
    override operator fun invoke() : UserServiceRepo {
        return callbacks.getKoinScope().get(Reflection.getOrCreateKotlinClass(UserServiceRepo::class.java), qualifier, parameters)

    }
}
