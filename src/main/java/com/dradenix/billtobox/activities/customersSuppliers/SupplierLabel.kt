/*
 * Holds a fixed string and returns it unchanged as its label.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import unnamed.Labeled

class SupplierLabel(private val label: String) : Labeled {


        override fun getLabel(): String {
            return label
        }


}
