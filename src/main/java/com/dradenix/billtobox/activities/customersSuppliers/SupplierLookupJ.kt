package com.dradenix.billtobox.activities.customersSuppliers


import kotlin.reflect.KClass
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
/**
 * Returns a lambda that looks up [clazz] with [qualifier] and [parameters] through [component].
 */
internal fun supplierLookupJ(
    component: KoinScopeComponent,
    clazz: KClass<*>,
    qualifier: Qualifier?,
    parameters: (() -> Any?)?,
): () -> Any? = {
    component.scope.get(clazz, qualifier, parameters as org.koin.core.parameter.ParametersDefinition?)
}
