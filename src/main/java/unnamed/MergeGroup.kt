package unnamed

import com.dradenix.billtobox.v2.domain.model.MessageText

/**
 * A merge action of the customer/supplier selection bar: the selected parties, each offered as
 * the one the others are merged into.
 */
interface MergeGroup {
    fun getMergeableItems(): List<MessageText>
}
