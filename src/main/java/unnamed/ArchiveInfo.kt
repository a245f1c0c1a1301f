package unnamed

/** Arguments that name the archive (purchases or sales) a screen shows. */
interface ArchiveInfo {
    val archiveType: ArchiveType
}
