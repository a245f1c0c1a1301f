// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.camera

/** Hears when the camera view's owner resumes and pauses the camera. */
interface CameraStateListener {
    fun onResume()

    fun onPause()
}
