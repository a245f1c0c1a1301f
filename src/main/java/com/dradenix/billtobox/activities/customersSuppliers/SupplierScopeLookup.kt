/*
 * Looks up an instance of a runtime-chosen class in a KoinScopeComponent's scope, returning Any
 * that callers must cast.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.component.KoinScopeComponent

class SupplierScopeLookup(
    private val owner: KoinScopeComponent,
    private val clazz: KClass<*>,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Lambda<Any>(0), () -> Any {
    /**
     * owner.scope is read on each call, not at construction.
     */
    override operator fun invoke() : Any {
        return owner.scope.get(clazz, qualifier, parameters )
    }
}
