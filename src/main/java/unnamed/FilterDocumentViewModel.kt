/*
 * Forwards filter-screen actions to use cases, each in its own coroutine started with launch, so
 * every method returns before its use case finishes and overlapping calls run in no set order.
 */
package unnamed

import kotlinx.coroutines.launch

class FilterDocumentViewModel(
        private val fetchFilterFieldsCase: FetchFilterFieldsCase,
        private val resetFilterDocumentCase: ResetFilterDocumentCase,
        private val returnFilterDocumentCase: ReturnFilterDocumentCase,
        private val selectCustomerSupplierCase: SelectCustomerSupplierCase,
        private val changeDateRangeCase: ChangeDateRangeUseCase,
) : BaseViewModel() {
    /**
     * Read once, when the view model is built.
     */
    val fields: MutableState<List<FormField>> = fetchFilterFieldsCase.getFields()

    fun execute(it: ClickEvent){
        if (it is ItemClickEvent){
            launch {
                // The event's contents are not passed on.
                selectCustomerSupplierCase.selectCounterparty()
            }
        }
        // A separate check rather than else-if, so an event of both types starts both coroutines.
        if (it is ChangeDateRangeAction){
            launch {
                changeDateRangeCase.execute(it.date, it.item)
            }
        }
    }

    fun reset(){
        launch {
            resetFilterDocumentCase.reset()
        }
    }

    fun returnValue(){
        launch {
            returnFilterDocumentCase.returnValue()
        }
    }

}
