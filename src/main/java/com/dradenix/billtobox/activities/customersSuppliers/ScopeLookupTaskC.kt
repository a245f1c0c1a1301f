package com.dradenix.billtobox.activities.customersSuppliers

import kotlin.reflect.KClass
import unnamed.tg9
import unnamed.wjb

/**
 * Lazy lookup: the scope is only queried when invoke runs, once per call.
 */
class ScopeLookupTaskC(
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
