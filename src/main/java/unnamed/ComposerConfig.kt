package unnamed

import io.gallero.sdk.process.PDFPageSize

/** How a composer lays out the pages: the page size of a PDF. */
data class ComposerConfig(
    @JvmField val pageSize: PDFPageSize = PDFPageSize.FROM_IMAGE
)
