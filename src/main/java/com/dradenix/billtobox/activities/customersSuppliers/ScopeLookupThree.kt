package com.dradenix.billtobox.activities.customersSuppliers

import kotlin.reflect.KClass
import unnamed.tg9
import unnamed.wjb

class ScopeLookupThree(private val koinScope: wjb, private val kclass: KClass<*>, private val qualifier: tg9?, private val parameters: (() -> Any?)?) : () -> Any {

    /**
     * Lookup repeats per invoke, passing qualifier and parameters through unchanged.
     */
    override fun invoke(): Any = koinScope.c().o(kclass, qualifier, parameters)
}
