package com.dradenix.billtobox.activities.customersSuppliers

import kotlin.reflect.KClass
import unnamed.tg9
import unnamed.wjb

class ScopeLookupSix(private val koinScope: wjb, private val kclass: KClass<*>, private val qualifier: tg9?, private val parameters: (() -> Any?)?) : () -> Any {

    /**
     * Resolves kclass anew per call; a null qualifier or parameters passes through.
     */
    override fun invoke(): Any = koinScope.c().o(kclass, qualifier, parameters)
}
