/*
 * Each invoke() of this Function0 resolves klass from the component's Koin scope, using the stored
 * qualifier and parameter definition. Nothing is resolved or cached when the object is built.
 */
package com.dradenix.billtobox.activities.customersSuppliers


import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass
class ScopeLookupTaskC(
    private val scope: KoinScopeComponent,
    private val klass: KClass<*>,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {

    // Resolves the requested type from the component's scope.
    override fun invoke(): Any {
        return scope.scope.get(klass, qualifier, parameters)
    }

}
