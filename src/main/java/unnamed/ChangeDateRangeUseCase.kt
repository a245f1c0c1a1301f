package unnamed

import java.util.Date

/**
 * Keeps a filter's due-date range in order: a picked start date becomes the earliest date the
 * end field offers, a picked end date the latest the start field offers.
 */
class ChangeDateRangeUseCase(private val filterDocumentRepo: FilterDocumentRepo) {

    fun execute(date: Date, item: DateItem) {
        val key = (item as? KeyedFormField)?.key ?: return
        when (key) {
            FilterDocumentRepo.KEY_DUE_DATE_START ->
                (filterDocumentRepo.find(FilterDocumentRepo.KEY_DUE_DATE_END) as? Updatable)
                    ?.update(object : MinDateItem {
                        override fun getMinDate(): Date = date
                    }, true)

            FilterDocumentRepo.KEY_DUE_DATE_END ->
                (filterDocumentRepo.find(FilterDocumentRepo.KEY_DUE_DATE_START) as? Updatable)
                    ?.update(object : MaxDateItem {
                        override fun getMaxDate(): Date = date
                    }, true)
        }
    }
}
