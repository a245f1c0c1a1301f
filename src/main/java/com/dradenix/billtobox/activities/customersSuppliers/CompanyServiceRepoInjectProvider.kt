package com.dradenix.billtobox.activities.customersSuppliers

import android.content.ComponentCallbacks
import unnamed.CompanyServiceRepo
import unnamed.tg9
import unnamed.wj

class CompanyServiceRepoInjectProvider(private val callbacks : ComponentCallbacks, private val qualifier: tg9?, private val parameters: (() -> Any?)?)
    : () -> Any {

    /**
     * Resolves CompanyServiceRepo through wj.a(callbacks) on every call, forwarding qualifier and
     * parameters unchanged.
     */
    override fun invoke(): Any = wj.a(callbacks).o(CompanyServiceRepo::class, qualifier, parameters)
}
