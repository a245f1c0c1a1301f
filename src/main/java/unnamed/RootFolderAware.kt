package unnamed

/** Knows which document center (the company's own files or the accountant's) its folder is in. */
interface RootFolderAware {
    val rootFolder: DocCenterType
}
