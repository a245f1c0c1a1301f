/*
 * Carries a directory match, a member UUID and a channel, both nullable. Gson reads it from JSON,
 * and a hand-written Creator lets it pass between Android components as a Parcelable.
 */
package com.dradenix.billtobox.v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchesInDirectoryDTO(
    @SerializedName("member_uuid")
    val memberUUID: String?,

    @SerializedName("channel")
    val channel: String?,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchesInDirectoryDTO> =
            object : Parcelable.Creator<MatchesInDirectoryDTO> {
                // Reads the two strings in the same order that writeToParcel writes them; swapping
                // either side would mix up memberUUID and channel.
                override fun createFromParcel(source: Parcel) =
                    MatchesInDirectoryDTO(source.readString(), source.readString())

                override fun newArray(size: Int): Array<MatchesInDirectoryDTO?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberUUID)
        dest.writeString(channel)
    }
}
