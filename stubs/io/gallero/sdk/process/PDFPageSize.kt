// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.process

/** The page sizes of a rendered PDF. */
enum class PDFPageSize {
    FROM_IMAGE
}
