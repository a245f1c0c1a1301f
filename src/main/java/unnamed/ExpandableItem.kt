package unnamed

import com.dradenix.billtobox.v2.domain.model.PlainText

/** A list row that opens, when swiped, to the [actions] that can be run on it. */
interface ExpandableItem {
    val actions: List<PlainText>
}
