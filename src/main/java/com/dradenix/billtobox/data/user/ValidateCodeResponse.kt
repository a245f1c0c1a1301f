/*
 * Carries the accounts returned for a validated code as a Parcelable, so they can be passed
 * between Android components. The outer object writes its list with writeValue and reads it back
 * with readValue, which parcels each AccountDetails through that class's CREATOR. Each read path
 * must mirror its write path field for field.
 */
package com.dradenix.billtobox.data.user

import android.os.Parcel
import android.os.Parcelable

class ValidateCodeResponse() : Parcelable {
    var accounts: List<AccountDetails> = ArrayList()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags the list and writes each element under its class name, so the reader
        // needs a class loader that can resolve AccountDetails.
        dest.writeValue(accounts)
    }

    override fun describeContents() = 0

    class AccountDetails() : Parcelable {
        var id: Int? = null
        var community: String? = null
        var identifier: String? = null
        var icon: String? = null

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeValue instead of writeInt lets a null id survive the round trip. These four
            // writes must stay in the order the Parcel constructor reads them.
            dest.writeValue(id)
            dest.writeString(community)
            dest.writeString(identifier)
            dest.writeString(icon)
        }

        override fun describeContents() = 0

        constructor(parcel: Parcel) : this() {
            id = parcel.readValue(Int::class.java.classLoader) as? Int
            community = parcel.readString()
            identifier = parcel.readString()
            icon = parcel.readString()
        }

        companion object CREATOR : Parcelable.Creator<AccountDetails> {
            override fun createFromParcel(parcel: Parcel): AccountDetails = AccountDetails(parcel)

            override fun newArray(size: Int): Array<AccountDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ValidateCodeResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateCodeResponse {
            return ValidateCodeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ValidateCodeResponse?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        // The AccountDetails class loader lets readValue find the nested CREATOR for each list
        // element.
        accounts = parcel.readValue(AccountDetails::class.java.classLoader) as List<AccountDetails>
    }
}
