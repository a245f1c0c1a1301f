// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.camera

/** Receives each picture the camera takes, as JPEG bytes with its rotation in degrees. */
interface FrameListener {
    fun process(image: ByteArray, imageOrientation: Int)
}
