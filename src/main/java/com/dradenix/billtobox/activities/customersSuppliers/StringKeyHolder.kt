/*
 * Wraps a fixed string as a NamedKey whose key is that string.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import unnamed.NamedKey

class StringKeyHolder(
    val name: String,
) : NamedKey {
    override fun key(): String {
        return name
    }
}
