/*
 * Wraps an optional User for JSON under "user" and also passes it between Android components as a
 * Parcelable. writeToParcel writes only the user, and the parcel constructor reads it back in that
 * same single slot, so both sides must change together.
 */
package com.dradenix.billtobox.data.user


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.dradenix.billtobox.models.User
@Keep
class ResourceRequestModel(): Parcelable {
    @SerializedName("user")
    var user: User? = null

    constructor(user: User) : this() {
        this.user = user
    }

    constructor(parcel: Parcel) : this() {
        user = parcel.readParcelable(User::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(user, flags)
    }

    override fun describeContents(): Int = 0

    class ResourceRequestCreator: Parcelable.Creator<ResourceRequestModel> {
        override fun createFromParcel(parcel: Parcel): ResourceRequestModel {
            return ResourceRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<ResourceRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        final val CREATOR =  ResourceRequestCreator()
    }
}
