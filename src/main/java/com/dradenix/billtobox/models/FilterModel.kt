package com.dradenix.billtobox.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The filters of a document list; an empty value means "not filtered on". Passed between the
 * list and the filter screen as a Parcelable.
 */
class FilterModel() : Parcelable {
    var status: String = ""
    var documentType: String = ""
    var supplierCustomerId: String = ""
    var invoiceNumber: String = ""
    var dueDateStart: String = ""
    var dueDateEnd: String = ""
    var amountMin: String = ""
    var amountMax: String = ""

    private constructor(parcel: Parcel) : this() {
        status = parcel.readString().orEmpty()
        documentType = parcel.readString().orEmpty()
        supplierCustomerId = parcel.readString().orEmpty()
        invoiceNumber = parcel.readString().orEmpty()
        dueDateStart = parcel.readString().orEmpty()
        dueDateEnd = parcel.readString().orEmpty()
        amountMin = parcel.readString().orEmpty()
        amountMax = parcel.readString().orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(documentType)
        parcel.writeString(supplierCustomerId)
        parcel.writeString(invoiceNumber)
        parcel.writeString(dueDateStart)
        parcel.writeString(dueDateEnd)
        parcel.writeString(amountMin)
        parcel.writeString(amountMax)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterModel> = object : Parcelable.Creator<FilterModel> {
            override fun createFromParcel(parcel: Parcel): FilterModel = FilterModel(parcel)
            override fun newArray(size: Int): Array<FilterModel?> = arrayOfNulls(size)
        }
    }
}
