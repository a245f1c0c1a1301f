/*
 * Returns true only for a ProductCatalogItem whose selected state holds true; anything else gives
 * false.
 */
package com.dradenix.billtobox.activities.products


import androidx.lifecycle.ViewModel
import unnamed.ProductCatalogItem
object SelectedPredicate : Function1<ViewModel, Boolean> {

    override fun invoke(it: ViewModel): Boolean {
        return (it as? ProductCatalogItem)?.selectedState()?.get() ?: false
    }
}
