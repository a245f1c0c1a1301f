/*
 * Describes one recognized MRZ field: its text, its average recognition confidence and which field
 * it is. One constructor takes the name as an integer code first, and fieldNameFromInt maps that
 * code to an MRZFieldName. Parcelling writes the value, the confidence and the enum name, and
 * Creator reads them back in that order.
 */
package io.gallero.mrzscanner.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Information about a field of [MRZRecognitionResult]
 */
data class MRZField(
    /** MRZ element value */
    @JvmField
    val value: String,

    /** Average confidence value of the recognized field */
    @JvmField
    val averageRecognitionConfidence: Double,

    /** Name of the MRZ element */
    @JvmField
    val name: MRZFieldName
) : Parcelable {

    /**
     * Builds a field with no reading, holding an empty value and a confidence of 0.0.
     */
    constructor(name: MRZFieldName) : this("", 0.0, name)

    /**
     * Argument order differs from the primary constructor because the name comes first. For
     * example, (7, "X", 0.9) yields a DateOfBirth field with value "X" and confidence 0.9.
     */
    constructor(
        name: Int,
        value: String,
        confidenceValue: Double
    ) : this(
        value,
        confidenceValue,
        fieldNameFromInt(name)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(value)
        parcel.writeDouble(averageRecognitionConfidence)
        // Written as the enum name so that MRZFieldName.valueOf in Creator can restore it; valueOf
        // throws for a name that matches no constant.
        parcel.writeString(name.name)
    }

    class Creator : Parcelable.Creator<MRZField> {
        override fun createFromParcel(parcel: Parcel): MRZField {
            return MRZField(
                parcel.readString()!!,
                parcel.readDouble(),
                MRZFieldName.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MRZField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MRZField> = Creator()

        @JvmStatic
        private fun fieldNameFromInt(fieldName: Int): MRZFieldName {
            // Codes 1–14 map in this fixed order, and 0, negative codes and codes of 15 or more
            // all fall to Unknown.
            return when (fieldName) {
                1 -> MRZFieldName.DocumentCode
                2 -> MRZFieldName.IssuingStateOrOrganization
                3 -> MRZFieldName.DepartmentOfIssuance
                4 -> MRZFieldName.FirstName
                5 -> MRZFieldName.LastName
                6 -> MRZFieldName.Nationality
                7 -> MRZFieldName.DateOfBirth
                8 -> MRZFieldName.Gender
                9 -> MRZFieldName.DateOfExpiry
                10 -> MRZFieldName.PersonalNumber
                11 -> MRZFieldName.TravelDocType
                12 -> MRZFieldName.Optional1
                13 -> MRZFieldName.Optional2
                14 -> MRZFieldName.DiscreetIssuingStateOrOrganization
                else -> MRZFieldName.Unknown
            }
        }
    }
}
