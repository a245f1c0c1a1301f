package com.dradenix.billtobox.activities.customersSuppliers


import kotlin.reflect.KClass
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
/**
 * Returns a lambda that looks up [clazz] with [qualifier] and [parameters] through [component].
 */
internal fun supplierLookupD(
    component: KoinScopeComponent,
    clazz: KClass<*>,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): () -> Any? = {
    component.scope.get(clazz, qualifier, parameters)
}
