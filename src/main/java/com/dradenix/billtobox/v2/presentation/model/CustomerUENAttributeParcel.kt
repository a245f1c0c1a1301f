/*
 * Holds a nullable type and value pair and parcels it by hand. writeToParcel writes type, then
 * value, and Creator reads two strings back in that same order, so the write and read sequences
 * must stay in step.
 */
package com.dradenix.billtobox.v2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.UenAttribute

class CustomerUENAttributeParcel(

  private val type: String?,

  private val value: String?

) : UenAttribute, Parcelable {

  override fun getType(): String? = type

  override fun getValue(): String? = value

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(type)
    out.writeString(value)
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<CustomerUENAttributeParcel> = Creator()

    class Creator : Parcelable.Creator<CustomerUENAttributeParcel> {

      // A null type or value survives the round trip, because writeString and readString carry
      // null.
      override fun createFromParcel(parcel: Parcel): CustomerUENAttributeParcel =

        CustomerUENAttributeParcel(parcel.readString(), parcel.readString())

      override fun newArray(size: Int): Array<CustomerUENAttributeParcel?> = arrayOfNulls(size)

    }

  }

}
