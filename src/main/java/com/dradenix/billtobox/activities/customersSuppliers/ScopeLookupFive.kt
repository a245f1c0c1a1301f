/*
 * Stores a Koin scope component, a runtime KClass and optional qualifier and parameters, then
 * resolves that class only when invoked, returning Any.
 */
package com.dradenix.billtobox.activities.customersSuppliers


import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass
class ScopeLookupFive(private val koinScope: KoinScopeComponent, private val kclass: KClass<*>, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> Any {

    override fun invoke(): Any = koinScope.scope.get(kclass, qualifier, parameters)
}
