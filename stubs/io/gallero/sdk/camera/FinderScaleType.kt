// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.camera

/** How the camera preview fills its view. */
enum class FinderScaleType {
    FILL_IN,
    FIT_IN
}
