package com.dradenix.billtobox.activities.customersSuppliers


import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import unnamed.CompanyServiceRepo
import unnamed.wj

class CompanyServiceRepoInjectProvider(private val callbacks : ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> Any?)?)
    : () -> Any {

    /**
     * Resolves CompanyServiceRepo through wj.a(callbacks) on every call, forwarding qualifier and
     * parameters unchanged.
     */
    override fun invoke(): Any = wj.a(callbacks).o(CompanyServiceRepo::class, qualifier, parameters)
}
