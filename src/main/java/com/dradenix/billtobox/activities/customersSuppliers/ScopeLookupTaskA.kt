package com.dradenix.billtobox.activities.customersSuppliers

import kotlin.reflect.KClass
import unnamed.tg9
import unnamed.wjb

/**
 * Defers the lookup: nothing is resolved until invoke runs, and every call resolves again.
 */
class ScopeLookupTaskA(
    private val scope: wjb,
    private val klass: KClass<*>,
    private val qualifier: tg9?,
    private val parameters: (() -> Any?)?
) : Function0<Any> {

    // Resolves the requested type from the component's scope.
    override fun invoke(): Any {
        return scope.c().o(klass, qualifier, parameters)
    }

}
