package unnamed

import io.gallero.sdk.entity.Document
import java.io.File

/**
 * A document DocumentProcessor built: the document (with its size), its [file], and the
 * [tempDirectory] used while building it, which the caller may clean.
 */
data class ProcessedDocument(
    val document: Document,
    val file: File,
    val tempDirectory: File,
)
