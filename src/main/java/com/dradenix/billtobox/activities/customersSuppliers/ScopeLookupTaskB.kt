/*
 * Defers a Koin lookup behind Function0. The type, qualifier and parameter definition are fixed
 * when the object is built, but each invoke() resolves them against the scope at call time.
 */
package com.dradenix.billtobox.activities.customersSuppliers


import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass
class ScopeLookupTaskB(
    private val scope: KoinScopeComponent,
    klass: KClass<*>,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : Function0<Any> {

    private val klass: KClass<*>
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    init {
        this.klass = klass
        this.qualifier = qualifier
        this.parameters = parameters
    }

    // Resolves the requested type from the component's scope.
    override fun invoke(): Any {
        return scope.scope.get(klass, qualifier, parameters)
    }

}
