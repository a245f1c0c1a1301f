// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.camera

/** Hears when the camera has opened. */
fun interface CameraOpenCallback {
    fun onCameraOpened()

    companion object {
        /** Does nothing when the camera opens. */
        @JvmField
        val NONE = CameraOpenCallback { }
    }
}
