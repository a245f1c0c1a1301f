package com.dradenix.billtobox.activities.customersSuppliers

import kotlin.reflect.KClass
import unnamed.tg9
import unnamed.wjb

class ScopeLookupNine(private val koinScope: wjb, private val kclass: KClass<*>, private val qualifier: tg9?, private val parameters: (() -> Any?)?) : () -> Any {

    /**
     * Resolves kclass per invoke; qualifier and parameters are forwarded as given.
     */
    override fun invoke(): Any = koinScope.c().o(kclass, qualifier, parameters)
}
