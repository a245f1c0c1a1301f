package unnamed

/** A document's menu action as a label: its icon and colour, the action and the document's archive. */
interface LabelValue {
    val iconRes: Int
    val colorRes: Int
    val menuAction: FabAction
    val archiveType: ArchiveType
}
