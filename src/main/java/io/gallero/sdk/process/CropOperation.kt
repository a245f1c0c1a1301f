/*
 * Crop step defined by a polygon of points, with no options.
 */
package io.gallero.sdk.process

import android.graphics.PointF
import kotlinx.parcelize.Parcelize

@Parcelize
data class CropOperation(
    val polygon: List<PointF>
) : Operation(
    OperationType.CROP,
    null
)
