package io.gallero.hicscanner.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Health Insurance Card recognition result.
 * @param status Enum specifying the [HealthInsuranceCardDetectionStatus] of the recognition.
 * @param fields List of the [HealthInsuranceCardField]s of the resulting Health Insurance Card.
 */
@Parcelize
data class HealthInsuranceCardRecognitionResult(
        @JvmField val fields: List<HealthInsuranceCardField>,
        @JvmField val status: HealthInsuranceCardDetectionStatus
) : Parcelable {

    /** Debug image of the recognition; not written to a Parcel. */
    @IgnoredOnParcel
    var debugImage: Bitmap? = null

    /**
     * debugImage is set after the primary constructor runs, so it takes no part in equals,
     * hashCode, copy or toString, and it is null again after a Parcel round trip.
     */
    constructor(
            fields: List<HealthInsuranceCardField>,
            status: Int,
            debugImage: Bitmap?
    ) : this(
            fields,
            healthInsuranceCardDetectionStatusFromInt(status)
    ) {
        this.debugImage = debugImage
    }

    companion object {
        @JvmStatic
        private fun healthInsuranceCardDetectionStatusFromInt(
                status: Int
        ): HealthInsuranceCardDetectionStatus {
            // Unknown codes fall back to FAILED_DETECTION, so an out-of-range status never reads
            // as SUCCESS.
            return when (status) {
                0 -> HealthInsuranceCardDetectionStatus.SUCCESS
                1 -> HealthInsuranceCardDetectionStatus.FAILED_DETECTION
                2 -> HealthInsuranceCardDetectionStatus.FAILED_VALIDATION
                else -> HealthInsuranceCardDetectionStatus.FAILED_DETECTION
            }
        }
    }
}
