package com.dradenix.billtobox.activities.customersSuppliers

import unnamed.sk6
import unnamed.tg9
import unnamed.wjb

/**
 * Returns a lambda that looks up [clazz] with [qualifier] and [parameters] through [component].
 */
internal fun supplierLookupJ(
    component: wjb,
    clazz: sk6,
    qualifier: tg9?,
    parameters: (() -> Any?)?,
): () -> Any? = {
    component.c().o(clazz, qualifier, parameters)
}
