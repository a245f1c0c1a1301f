/*
 * Wraps an invoice number with an id and a date. It acts as a CharSequence by delegating to the
 * number string, and toString returns that number, so it can be used directly as text. It parcels
 * id, number and date in that order.
 */
package com.dradenix.billtobox.v2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.IdentifiedItem
import unnamed.InvoiceDateProvider
import unnamed.InvoiceNumberProvider

class InvoiceNumber(

  override val id: String,

  override val invoiceNumber: String,

  private val invoiceDate: String

) : Parcelable, CharSequence by invoiceNumber, IdentifiedItem, InvoiceNumberProvider, InvoiceDateProvider {

  override fun toString(): String = invoiceNumber

  override fun getInvoiceDate(): String = invoiceDate

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(invoiceNumber)
    out.writeString(invoiceDate)
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<InvoiceNumber> = Creator()

    class Creator : Parcelable.Creator<InvoiceNumber> {

      override fun createFromParcel(parcel: Parcel): InvoiceNumber =
        InvoiceNumber(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

      override fun newArray(size: Int): Array<InvoiceNumber?> = arrayOfNulls(size)

    }

  }

}
