package com.dradenix.billtobox.activities.customersSuppliers

import kotlin.reflect.KClass
import unnamed.tg9
import unnamed.wjb

class ScopeLookupFive(private val koinScope: wjb, private val kclass: KClass<*>, private val qualifier: tg9?, private val parameters: (() -> Any?)?) : () -> Any {

    /**
     * Each invoke repeats the lookup with the same qualifier and parameters.
     */
    override fun invoke(): Any = koinScope.c().o(kclass, qualifier, parameters)
}
