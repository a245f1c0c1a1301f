/*
 * Loads the brand list once on creation and selects a brand when the view reports an item click.
 * brands and selectedBrand expose the cases' own streams, and both actions run through one wrapper
 * that sends failures to the error stream.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData

class SelectBrandViewModel(
    private val fetchBrandsCase: FetchBrandsCase,
    private val selectBrandCase: SelectBrandCase,
    private val viewWindowStatus: WindowStatus2,
) : BaseViewModel(), WindowStatus2 by viewWindowStatus {
    val brands = fetchBrandsCase.brands
    val selectedBrand = selectBrandCase.activator

    init {
        execute {
            fetchBrandsCase()
        }
    }

    fun execute(it: ClickEvent) {
        when (it) {
            is ItemClickEvent -> {
                execute {
                    // A click whose item is not a BrandComponent returns from the block without
                    // selecting anything.
                    selectBrandCase.invoke(it.item as? BrandComponent ?: return@execute)
                }
            }
        }
    }

    /** Runs [block] in the view model's scope; the loading flag is the cases' own, failures go to error. */
    private fun execute(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
        @Suppress("UNCHECKED_CAST") executeInScope(onError = error as LiveData<Throwable?>, block = block)
}
