package unnamed

import androidx.lifecycle.ViewModel

class SelectBrandViewModel(
    private val fetchBrandsCase: FetchBrandsCase,
    private val selectBrandCase: SelectBrandCase,
    private val viewWindowStatus: WindowStatus2,
) : ViewModel(), WindowStatus2 by viewWindowStatus {
    val brands = fetchBrandsCase.brands
    val selectedBrand = selectBrandCase.activator

    /**
     * Brands are fetched once, when the view model is created.
     */
    init {
        execute {
            fetchBrandsCase.execute()
        }
    }

    fun execute(it: ClickEvent) {
        // Only item clicks select a brand; other click events are ignored.
        when (it) {
            is ItemClickEvent -> {
                execute {
                    selectBrandCase.invoke(it.item)
                }
            }
        }
    }
}
