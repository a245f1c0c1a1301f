/*
 * Holds a page width and height pair, passed as a list to ContourDetector.setRequiredAspectRatios.
 */
package io.gallero.sdk.core.contourdetector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the two constructor fields.
 */
@Parcelize
data class PageAspectRatio(
    @JvmField val width: Double,
    @JvmField val height: Double
) : Parcelable
