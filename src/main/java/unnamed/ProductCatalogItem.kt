package unnamed

import androidx.lifecycle.ViewModel
import com.dradenix.billtobox.data.company.ProductCatalog

/**
 * One product of the catalog selection list: [id] (the product's id as text), the [product], whether
 * it is ticked ([selected]) and whether its unit of measure is shown ([unitEnabled], the company's
 * products_unit_of_measure setting).
 */
class ProductCatalogItem(
    val id: String,
    private val product: ProductCatalog,
    private val selected: FlagState,
    val unitEnabled: Boolean,
) : ViewModel() {
    fun product(): ProductCatalog = product

    fun selectedState(): FlagState = selected

    fun toggle() = selected.set(!selected.valueOrDefault())
}

/** The list row of a [ProductCatalogItem]. */
class ProductCatalogViewType(val item: ProductCatalogItem) : ViewTypeItem
