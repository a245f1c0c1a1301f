package unnamed

import com.dradenix.billtobox.v2.domain.model.DescriptionText

/** A bulk action of the doc center's selection bar: the action, its icon and the selected ids. */
interface BulkSelectionInfo {
    val count: Int
    val ids: List<CharSequence>
    val icon: Int
    val type: FabAction
}

/** The action of a selection bar entry (a share entry tells it by its value); null for entries that are not bulk actions. */
val DescriptionText.actionType: FabAction?
    get() = (this as? BulkSelectionInfo)?.type ?: get() as? FabAction

/** The ids a selection bar entry acts on; empty for entries that are not bulk actions. */
val DescriptionText.ids: List<CharSequence>
    get() = (this as? BulkSelectionInfo)?.ids
        ?: (this as? ActionSpec)?.ids
        ?: (this as? com.dradenix.billtobox.v2.domain.model.IBulkSelectionItem)?.texts.orEmpty()
