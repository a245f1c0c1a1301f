package com.dradenix.billtobox.activities.customersSuppliers

import kotlin.reflect.KClass
import unnamed.tg9
import unnamed.wjb

class ScopeLookupSeven(private val koinScope: wjb, private val kclass: KClass<*>, private val qualifier: tg9?, private val parameters: (() -> Any?)?) : () -> Any {

    /**
     * Lookup runs on every invoke; nothing is cached between calls.
     */
    override fun invoke(): Any = koinScope.c().o(kclass, qualifier, parameters)
}
