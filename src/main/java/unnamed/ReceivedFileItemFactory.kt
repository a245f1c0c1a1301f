package unnamed

import com.dradenix.billtobox.v2.data.model.ReceivedFileDTO

/** Turns a received file into its list row; [selectableList] holds the column its detail line shows. */
interface ReceivedFileItemFactory {
    fun createItem(receivedFileDTO: ReceivedFileDTO, selectableList: ReadOnlyCollection): DocumentPaymentContract
}
