/*
 * Waits until invoked to resolve an instance of the given class from a KoinScopeComponent's scope,
 * with the optional qualifier and parameters passed through.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.KClass

internal class ScopeLookupFifthLambda<T : Any>(
    private val owner: KoinScopeComponent,
    private val clazz: KClass<T>,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<T> {
    override fun invoke(): T {
        // Reads owner.scope only when called.
        return owner.scope.get(clazz, qualifier, parameters)
    }
}
