/*
 * Declares the control surface of a camera view: flash, autofocus and continuous focus, picture
 * capture and orientation locks. Frame handlers and the camera-open, camera-state, frame and
 * take-picture callbacks attach through add/remove pairs.
 */
package io.gallero.sdk.ui.camera

import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraStateListener
import io.gallero.sdk.camera.FinderScaleType
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameListener
import io.gallero.sdk.camera.TakePictureListener

interface IGalleroCameraView {
    fun useFlash(useFlash: Boolean)

    fun autoFocus()

    fun continuousFocus()

    /**
     * The flag selects whether the document detector takes part in the capture.
     */
    fun takePicture(useDocumentDetector: Boolean)

    fun lockToPortrait(locked: Boolean)

    fun lockToLandscape(locked: Boolean)

    fun unlockOrientation()

    fun setCameraOpenCallback(listener: CameraOpenCallback)

    /**
     * Looks up an attached handler by its class and returns null when none of that type is
     * attached.
     */
    fun <T : FrameHandler> getAttachedFrameHandler(frameHandlerClazz: Class<T>): T?

    fun addFrameHandler(frameHandler: FrameHandler)

    fun removeFrameHandler(frameHandler: FrameHandler)

    fun addCameraStateCallback(callback: CameraStateListener)

    fun removeCameraStateCallback(callback: CameraStateListener)

    fun addPictureCallback(callback: FrameListener)

    fun removePictureCallback(callback: FrameListener)

    fun addTakePictureCallback(callback: TakePictureListener)

    fun removeTakePictureCallback(callback: TakePictureListener)

    fun setAutoFocusOnTouch(value: Boolean)

    fun setPreviewMode(value: FinderScaleType)

    /**
     * Delay in milliseconds after focusing completes.
     */
    var delayAfterFocusCompleteMs: Long
}
