/*
 * Deferred lookup: invoking it resolves an instance of the stored class from the owner's Koin
 * scope, reading that scope only at call time.
 */
package com.dradenix.billtobox.activities.editInvoice

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.component.KoinScopeComponent

class ScopeLookupOneB(
    private val owner: KoinScopeComponent,
    private val clazz: KClass<*>,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any = owner.scope.get(clazz, qualifier, parameters)
}
