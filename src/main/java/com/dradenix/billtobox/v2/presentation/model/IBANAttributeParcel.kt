/*
 * Carries a nullable IBAN and BIC through a Parcel. iban is written before bic, and
 * createFromParcel reads them back by position in that order.
 */
package com.dradenix.billtobox.v2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.IbanAttribute

class IBANAttributeParcel(

  override val iban: String?,

  override val bic: String?

) : IbanAttribute, Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(iban)
    out.writeString(bic)
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<IBANAttributeParcel> = Creator()

    class Creator : Parcelable.Creator<IBANAttributeParcel> {
      // Because the reads are positional, changing the write order alone would swap iban and bic.
      override fun createFromParcel(parcel: Parcel): IBANAttributeParcel =
        IBANAttributeParcel(parcel.readString(), parcel.readString())

      override fun newArray(size: Int): Array<IBANAttributeParcel?> = arrayOfNulls(size)
    }

  }
}
