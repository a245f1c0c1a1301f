package io.gallero.sdk.process

import kotlinx.parcelize.Parcelize

/**
 * Resizes the image.
 *
 * @param maxSize the maximum size of the resized image
 */
@Parcelize
data class ResizeOperation(
    val maxSize: Int
) : Operation(
    OperationType.RESIZE,
    null
)
