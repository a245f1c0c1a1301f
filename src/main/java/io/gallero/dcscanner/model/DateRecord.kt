/*
 * Holds one date read from a disability certificate, with its kind and two confidence scores, one
 * for recognition and one for validation, and carries it across Parcels. The integer constructor
 * maps a kind code through dateRecordTypeFromInt. writeToParcel stores the string, the kind name
 * and then both doubles, and CREATOR must read them in that same order. Both confidence fields are
 * var, so they can change after construction, and a parcel carries whatever values they hold when
 * it is written.
 */
package io.gallero.dcscanner.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Contains information about dates, recognized from DisabilityCertificate document
 */
class DateRecord(
    @JvmField
    val dateString: String,
    @JvmField
    val type: DateRecordType,
    @JvmField
    var recognitionConfidenceValue: Double,
    @JvmField
    var validationConfidenceValue: Double
) : Parcelable {

    /**
     * Codes outside 0 to 6 become DateRecordUndefined, for example 7 or -1.
     */
    constructor (
        dateString: String,
        dateRecordType: Int,
        recognitionConfidenceValue: Double,
        validationConfidenceValue: Double
    ) : this (
        dateString,
        dateRecordTypeFromInt(dateRecordType),
        recognitionConfidenceValue,
        validationConfidenceValue
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(dateString)
        // The kind is saved by name, so valueOf on the reading side throws if that name no longer
        // matches a DateRecordType constant.
        parcel.writeString(type.name)
        parcel.writeDouble(recognitionConfidenceValue)
        parcel.writeDouble(validationConfidenceValue)
    }

    companion object {
        @JvmStatic
        private fun dateRecordTypeFromInt(type: Int): DateRecordType {
            // For example, 4 gives DateRecordBirthDate and 6 gives DateRecordChildNeedsCareUntil.
            return when (type) {
                0 -> DateRecordType.DateRecordIncapableOfWorkSince
                1 -> DateRecordType.DateRecordIncapableOfWorkUntil
                2 -> DateRecordType.DateRecordDiagnosedOn
                3 -> DateRecordType.DateRecordDocumentDate
                4 -> DateRecordType.DateRecordBirthDate
                5 -> DateRecordType.DateRecordChildNeedsCareFrom
                6 -> DateRecordType.DateRecordChildNeedsCareUntil
                else -> DateRecordType.DateRecordUndefined
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DateRecord> = object : Parcelable.Creator<DateRecord> {
            // Both !! calls throw if a string slot holds null.
            override fun createFromParcel(parcel: Parcel): DateRecord = DateRecord(
                parcel.readString()!!,
                DateRecordType.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<DateRecord?> = arrayOfNulls(size)
        }
    }
}
