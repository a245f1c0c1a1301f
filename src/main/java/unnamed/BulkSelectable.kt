package unnamed

import com.dradenix.billtobox.v2.domain.model.DescriptionText

/** A bulk-selection entry that acts on several items at once: their ids and the actions offered for them. */
interface BulkSelectable {
    fun getShareIds(): List<CharSequence>

    fun getActions(): List<DescriptionText>
}
