package com.dradenix.billtobox.activities.customersSuppliers

import kotlin.reflect.KClass
import unnamed.tg9
import unnamed.wjb

class ScopeLookupEight(private val koinScope: wjb, private val kclass: KClass<*>, private val qualifier: tg9?, private val parameters: (() -> Any?)?) : () -> Any {

    /**
     * Each call asks koinScope.c() again for kclass with the stored arguments.
     */
    override fun invoke(): Any = koinScope.c().o(kclass, qualifier, parameters)
}
