/*
 * Supplies a fixed string as the label through LabelProvider.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import unnamed.LabelProvider

class LabelHolder(private val text: String) : LabelProvider { override fun getLabel(): String = text }
