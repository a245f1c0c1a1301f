package unnamed

/**
 * The file behind a task row (its document or SEPA file): where to get it ([getUrl]) and the name
 * to save or share it under. Both are empty when the task has no file. A row is shared as the
 * [FileAttachment] it is: its address is [getUrl]'s.
 */
interface ResultsWriter : HasUrl, FileAttachment {
    override fun getFileName(): String

    override fun url(): String = getUrl().toString()
}
