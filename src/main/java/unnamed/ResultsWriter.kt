package unnamed

/**
 * The file behind a task row (its document or SEPA file): where to get it ([getUrl]) and the name
 * to save or share it under. Both are empty when the task has no file.
 */
interface ResultsWriter : HasUrl {
    fun getFileName(): String
}
