package unnamed

/**
 * Receives the [Result] of one camera frame from a frame handler (e.g. ContourDetectorFrameHandler's
 * DetectionListener). Returns true when the frame was consumed and the handler should pause
 * further processing.
 */
interface ResultHandler<T, E> {
    fun handle(result: Result<T, E>): Boolean
}
