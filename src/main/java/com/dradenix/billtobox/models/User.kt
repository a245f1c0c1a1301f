/*
 * Holds login credentials, which Gson serializes under the email, password, approved_gtc_version
 * and lang keys, and which can be passed between Android components as a Parcelable.
 */
package com.dradenix.billtobox.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class User(userName: String, pwd: String) : Parcelable {
    @SerializedName("email") var userName: String = userName
    @SerializedName("password") var pwd: String = pwd
    @SerializedName("approved_gtc_version") var approvedGtcVersion: String = ""

    @SerializedName("lang")
    var language: String = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only userName and pwd are parcelled, so a User read back has empty approvedGtcVersion and
     * language.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
        out.writeString(pwd)
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Reads happen in the order writeToParcel wrote; a null string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
		val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
