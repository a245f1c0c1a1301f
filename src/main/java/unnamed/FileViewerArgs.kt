package unnamed

/** What a file viewer opens: the file's url and name, and whether a folder is picked to download it to. */
interface FileViewerArgs {
    val url: String
    val fileName: String
    val isSelectFolderToDownload: Boolean
}
