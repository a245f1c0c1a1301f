package unnamed

import com.dradenix.billtobox.models.FilterModel

/** Empties every field of the filter screen, and forgets the filter it opened with. */
class ResetFilterDocumentCase(private val filterDocumentRepo: FilterDocumentRepo) {

    fun reset() {
        filterDocumentRepo.initialModel = FilterModel()
        filterDocumentRepo.filters().forEach { field ->
            when (field) {
                is Clearable -> field.clear()
                is Updatable -> field.update("", true)
            }
        }
    }
}
