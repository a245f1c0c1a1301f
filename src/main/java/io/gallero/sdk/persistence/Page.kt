/*
 * Describes one scanned page (id, detected polygon, detection status, image filter, output size
 * limit, tune operations and filter order) and lets it travel through Android parcels or Java
 * serialization. The primary constructor holds every value with defaults, and the secondary
 * constructors fill in empty tunes and a filterOrder of 0. writeToParcel and
 * CREATOR.createFromParcel must keep the same sequence: id, polygon count and points, status and
 * filter names, the serialized Size, tune count and tunes, then filterOrder. Enum values are
 * stored by name and restored with valueOf.
 */
package io.gallero.sdk.persistence

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.TuneOperation
import java.io.Serializable
import java.util.UUID

/**
 * When no id is passed, each page gets its own random UUID string.
 */
data class Page(
    val pageId: String = UUID.randomUUID().toString(),
    val polygon: List<PointF> = listOf(),
    val detectionStatus: DetectionResult = DetectionResult.OK,
    val filter: ImageFilterType = ImageFilterType.NONE,
    val documentImageSizeLimit: Size = Size(),
    val tunes: List<TuneOperation> = listOf(),
    val filterOrder: Int = 0
) : Parcelable, Serializable {

    /**
     * Each secondary constructor delegates with empty tunes and filterOrder 0. The two shorter
     * ones also pass Size(), leaving both dimensions at Int.MAX_VALUE, which means no limit, and
     * the shortest one also sets filter to NONE.
     */
    constructor(
        pageId: String = UUID.randomUUID().toString(),
        polygon: List<PointF> = listOf(),
        detectionStatus: DetectionResult = DetectionResult.OK,
        filter: ImageFilterType,
        documentImageSizeLimit: Size
    ) : this(
        pageId = pageId,
        polygon = polygon,
        detectionStatus = detectionStatus,
        filter = filter,
        documentImageSizeLimit = documentImageSizeLimit,
        tunes = listOf(),
        filterOrder = 0
    )

    constructor(
        pageId: String = UUID.randomUUID().toString(),
        polygon: List<PointF> = listOf(),
        detectionStatus: DetectionResult = DetectionResult.OK,
        filter: ImageFilterType
    ) : this(
        pageId = pageId,
        polygon = polygon,
        detectionStatus = detectionStatus,
        filter = filter,
        documentImageSizeLimit = Size()
    )

    constructor(
        pageId: String = UUID.randomUUID().toString(),
        polygon: List<PointF> = listOf(),
        detectionStatus: DetectionResult = DetectionResult.OK
    ) : this(
        pageId = pageId,
        polygon = polygon,
        detectionStatus = detectionStatus,
        filter = ImageFilterType.NONE,
        documentImageSizeLimit = Size()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pageId)

        // The count is written first so the reader knows how many points follow; the tunes list
        // below uses the same count-then-items layout.
        out.writeInt(polygon.size)
        polygon.forEach { out.writeParcelable(it, flags) }

        out.writeString(detectionStatus.name)
        out.writeString(filter.name)
        // Size goes through Java serialization rather than Parcelable, so it has to stay
        // Serializable for this write and the matching readSerializable to work.
        out.writeSerializable(documentImageSizeLimit)

        out.writeInt(tunes.size)
        tunes.forEach { out.writeParcelable(it, flags) }

        out.writeInt(filterOrder)
    }

    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(inp: Parcel): Page {
            val pageId = inp.readString()!!
            val numFourPoints = inp.readInt()
            // readParcelable is typed as nullable, so the mapped list is cast to the non-null
            // element type; the suppression only silences the unchecked-cast warning.
            @Suppress("UNCHECKED_CAST")
            val polygon =
                (1..numFourPoints).map { inp.readParcelable<PointF>(Page::class.java.classLoader) } as List<PointF>
            val detStatus = DetectionResult.valueOf(inp.readString()!!)
            val filter = ImageFilterType.valueOf(inp.readString()!!)
            // Reads back the Size written by writeSerializable; any other stored object would make
            // this cast throw ClassCastException.
            val limit = inp.readSerializable() as Size

            val numTunes = inp.readInt()
            @Suppress("UNCHECKED_CAST")
            val tunes = (1..numTunes).map {
                inp.readParcelable<TuneOperation>(Page::class.java.classLoader)
            } as List<TuneOperation>
            val filterOrder = inp.readInt()

            // The positional arguments follow the primary constructor's parameter order, which
            // matches the order in which they were read.
            return Page(pageId, polygon, detStatus, filter, limit, tunes, filterOrder)
        }

        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * @property width a size property, defining max image width when returning document images. do not specify if no limit is intended.
     * @property height a size property, defining max image height when returning document images. do not specify if no limit is intended.
     */
    data class Size(
        val width: Int = Int.MAX_VALUE,
        val height: Int = Int.MAX_VALUE
    ) :
        Serializable
}
