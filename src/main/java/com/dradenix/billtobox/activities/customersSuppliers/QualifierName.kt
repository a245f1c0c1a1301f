/*
 * Holds a string and returns it unchanged from b, implementing c75.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import unnamed.c75

class QualifierName(val value: String) : c75 {

    override fun b(): String = value
}
