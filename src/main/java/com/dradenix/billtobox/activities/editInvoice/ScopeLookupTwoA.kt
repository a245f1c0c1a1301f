package com.dradenix.billtobox.activities.editInvoice

import kotlin.reflect.KClass
import unnamed.Qualifier2
import org.koin.core.component.KoinScopeComponent

class ScopeLookupTwoA(
    private val owner: KoinScopeComponent,
    private val clazz: KClass<*>,
    private val qualifier: Qualifier2?,
    private val parameters: (() -> Any)?
) : () -> Any {
    /**
     * The scope is read from the owner when invoked, not at construction.
     */
    override fun invoke(): Any = owner.getScope().get(clazz, qualifier, parameters)
}
