/*
 * Used as the callback for the adapter's element iteration, it adds to the given list the product
 * of each ProductCatalogItem whose selected state is true. Models of any other type are ignored.
 */
package com.dradenix.billtobox.activities.products


import androidx.lifecycle.ViewModel
import com.dradenix.billtobox.data.company.ProductCatalog
import unnamed.ProductCatalogItem
import unnamed.valueOrDefault

internal class SelectedItemCollector(private val list: ArrayList<ProductCatalog>) :
    Function1<ViewModel, Unit> {

    override fun invoke(model: ViewModel) {
        collectSelected(model)
    }

    fun collectSelected(model: ViewModel) {
        (model as? ProductCatalogItem)
            ?.takeIf {
                it.selectedState().valueOrDefault()
            }
            ?.let {
                list.add(it.product())
            }
    }
}
