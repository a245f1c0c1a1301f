// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.ui.camera

/** A view that follows the zoom level of the finder overlay. */
interface UiZoomDelegate {
    fun setUiZoomLevel(zoomLevel: Float)
}
