// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.camera

/** Hears when taking a picture starts, ends, or is cancelled. */
interface TakePictureListener {
    fun onTakePictureStarted()

    fun onTakePictureFinished()

    fun onTakePictureCancelled() {}

    fun onPictureTaken() {}
}
