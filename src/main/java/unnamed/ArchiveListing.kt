package unnamed

/** A list of one archive type (purchases or sales). */
interface ArchiveListing {
    val archiveType: ArchiveType
}
