package com.dradenix.billtobox.activities.customersSuppliers


import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import unnamed.UserServiceRepo
import unnamed.wj

class UserServiceRepoInjectProvider(private val callbacks : ComponentCallbacks,private val qualifier: Qualifier?, private val parameters: (() -> Any?)?)
    : () -> Any {

    /**
     * Resolves UserServiceRepo through wj.a(callbacks) on every call, forwarding qualifier and
     * parameters unchanged.
     */
    override fun invoke(): Any = wj.a(callbacks).o(UserServiceRepo::class, qualifier, parameters)
}
