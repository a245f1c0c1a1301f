package com.dradenix.billtobox.activities.customersSuppliers


import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass
class ScopeLookupFour(private val koinScope: KoinScopeComponent, private val kclass: KClass<*>, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> Any {

    /**
     * Resolves kclass from koinScope.scope on every call; no result is stored.
     */
    override fun invoke(): Any = koinScope.scope.get(kclass, qualifier, parameters)
}
