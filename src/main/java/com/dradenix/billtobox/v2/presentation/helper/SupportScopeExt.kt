package com.dradenix.billtobox.v2.presentation.helper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * T from the component's scope, resolved on first use. A view model is created once per
 * ViewModelStore of the component (so it outlives configuration changes); anything else is
 * resolved once and kept by the lazy.
 */
inline fun <reified T : Any> KoinScopeComponent.lookup(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> {
    val clazz = T::class
    val resolve = { scope.get<T>(clazz, qualifier, parameters) }
    return if (ViewModel::class.java.isAssignableFrom(clazz.java) && this is ViewModelStoreOwner) {
        val owner: ViewModelStoreOwner = this
        @Suppress("UNCHECKED_CAST")
        ViewModelLazy(
            clazz as kotlin.reflect.KClass<ViewModel>,
            { owner.viewModelStore },
            {
                object : ViewModelProvider.Factory {
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = resolve() as VM
                }
            }
        ) as Lazy<T>
    } else {
        lazy(resolve)
    }
}

/** T from the component's scope, resolved on first use and kept. */
inline fun <reified T : Any> KoinScopeComponent.scopedInject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy { scope.get<T>(T::class, qualifier, parameters) }

/** As [lookup]: T from the component's scope on first use (a view model per ViewModelStore). */
inline fun <reified T : Any> KoinScopeComponent.lazyLookup(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lookup(qualifier, parameters)
