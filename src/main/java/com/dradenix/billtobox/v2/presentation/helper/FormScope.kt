package com.dradenix.billtobox.v2.presentation.helper

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.getScopeId
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * The scope of a customer or supplier form (CustomerBaseActivity, SupplierActivityBase), made on
 * first use: customerModule files the forms' cases and facades under the erased scope type (Any).
 * It closes when the activity is destroyed.
 */
fun <A> A.formScope(): Lazy<Scope> where A : ComponentActivity, A : KoinComponent = lazy {
    val koin = getKoin()
    koin.getScopeOrNull(getScopeId()) ?: koin.createScope(getScopeId(), TypeQualifier(Any::class), this).also { scope ->
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                scope.close()
            }
        })
    }
}
