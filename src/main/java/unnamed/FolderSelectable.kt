package unnamed

/** A download whose folder the user picks before it is saved. */
interface FolderSelectable {
    val isSelectFolderToDownload: Boolean
}
