// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.process

/** The kinds of image operation. */
enum class OperationType {
    RESIZE,
    ROTATE,
    CROP,
    FILTER,
    TUNE
}
