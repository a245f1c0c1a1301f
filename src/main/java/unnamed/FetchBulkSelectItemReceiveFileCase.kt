package unnamed

import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.v2.domain.model.DescriptionText

class FetchBulkSelectItemReceiveFileCase(
    private val receivedFilesRepo: ReceivedFilesRepo,
    private val bulkSelectionsFactory: BulkSelectionsFactory
) {
    /**
     * Holds the last actions list built by invoke and has no value until invoke first runs.
     */
    private val selectableItems = MutableLiveData<List<DescriptionText>>()

    fun getSelectableItems() = selectableItems

    suspend operator fun invoke() {

        // Any result other than ReceivedFilesSuccess, or a non-empty list whose first element is
        // not a DocumentPaymentContract, leaves files empty.
        val documentListResource = receivedFilesRepo.fetchReceivedFiles()
        // Only files that carry a non-blank URL can be offered for bulk selection
        val files = (documentListResource as? ReceivedFilesSuccess)?.value
            ?.takeIf { it.isEmpty() || it.first() is DocumentPaymentContract }
            ?.filter { it is HasUrl && !it.url.isBlank() }
            ?: emptyList()

        val actions = bulkSelectionsFactory.createActions()

        // The share item is added only when at least one file survives filtering, and it receives
        // the same actions list it joins.
        if (files.isNotEmpty()) {
            actions.add(bulkSelectionsFactory.createSharesItem(files, actions))
        }

        selectableItems.setLiveDataValue(actions)
    }
}
