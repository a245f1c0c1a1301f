package com.dradenix.billtobox.activities.customersSuppliers

import android.content.ComponentCallbacks
import unnamed.UserServiceRepo
import unnamed.tg9
import unnamed.wj

class UserServiceRepoInjectProvider(private val callbacks : ComponentCallbacks,private val qualifier: tg9?, private val parameters: (() -> Any?)?)
    : () -> Any {

    /**
     * Resolves UserServiceRepo through wj.a(callbacks) on every call, forwarding qualifier and
     * parameters unchanged.
     */
    override fun invoke(): Any = wj.a(callbacks).o(UserServiceRepo::class, qualifier, parameters)
}
