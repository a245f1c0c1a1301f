package unnamed

/**
 * A bulk "share" entry of a list's selection menu: the selected documents whose files it shares
 * ([getSource]) and the selection menu it belongs to ([getTargets]; an [Updatable] list is
 * disabled while the files download).
 */
interface ShareSource {
    fun getSource(): List<FileAttachment>

    fun getTargets(): List<*>
}
