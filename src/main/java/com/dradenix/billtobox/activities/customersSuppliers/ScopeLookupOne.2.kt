/*
 * Defers resolving an instance of clazz from the owner's own Koin scope until invoke is called.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.component.KoinScopeComponent

class ScopeLookupOne(private val owner: KoinScopeComponent, private val clazz: KClass<*>, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    () -> Any {
    override fun invoke(): Any {
        // The result is typed Any, so callers must cast it; each call repeats the lookup.
        return owner.scope.get(clazz, qualifier, parameters)
    }

}
