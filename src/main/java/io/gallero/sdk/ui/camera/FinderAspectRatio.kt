/*
 * Holds a finder aspect ratio as a width and height in doubles, and can be passed through a Parcel
 * or Java serialization.
 */
package io.gallero.sdk.ui.camera

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Aspect ratio of the finder, given as width and height.
 */
data class FinderAspectRatio(val width: Double, val height: Double) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Width is written before height; createFromParcel must read them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(width)
        parcel.writeDouble(height)
    }

    /**
     * Android looks up a static field named CREATOR to rebuild parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<FinderAspectRatio> {
        override fun createFromParcel(parcel: Parcel): FinderAspectRatio {
            return FinderAspectRatio(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<FinderAspectRatio?> {
            return arrayOfNulls(size)
        }
    }
}
