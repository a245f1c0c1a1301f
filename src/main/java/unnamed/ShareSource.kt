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

/** A document's downloadable file: its address and the name it is saved under (blank if none). */
interface FileAttachment {
    fun url(): String

    val fileName: String?

    companion object {
        /**
         * The file of a listed document: a [DocRefHolder]'s label is its file's address, and a
         * [FileNamed]'s name its file name.
         */
        fun of(item: Any): FileAttachment {
            val address = (item as? DocRefHolder)?.label.orEmpty()
            val name = (item as? FileNamed)?.fileName
            return object : FileAttachment {
                override fun url(): String = address
                override val fileName: String? = name
            }
        }
    }
}
