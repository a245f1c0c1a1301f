package unnamed

import io.gallero.sdk.camera.FrameHandler

/** The camera preview's frame stream: handlers attached here receive every preview frame. */
interface PreviewBuffer {
    fun addFrameHandler(frameHandler: FrameHandler)

    fun removeFrameHandler(frameHandler: FrameHandler)

    /** The attached handler of exactly this class, or null. */
    fun <T : FrameHandler> getAttachedFrameHandler(clazz: Class<T>): T?
}
