/*
 * Holds one patient field read from a disability certificate: its kind, its text and a confidence
 * score. It can be passed across Android Parcels. The secondary constructor takes the kind as an
 * integer code and turns it into an enum through the companion mapper. writeToParcel stores the
 * enum name, the string and the double in that order, and CREATOR reads them back in the same
 * order, so the two must change together.
 */
package io.gallero.dcscanner.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Contains patient info, recognized from within DisabilityCertificate document.
 */
data class DCPatientInfoField(
    val patientInfoFieldType: DCPatientInfoFieldType,
    val value: String,
    val confidenceValue: Double
) : Parcelable {

    /**
     * An unknown code such as 11 or -1 becomes Undefined rather than failing.
     */
    constructor(
        patientInfoFieldType: Int,
        value: String,
        confidenceValue: Double
    ) : this(
        patientInfoFieldTypeFromInt(patientInfoFieldType),
        value,
        confidenceValue
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The kind is stored by its name, and CREATOR turns it back with valueOf, so renaming a
        // DCPatientInfoFieldType constant makes createFromParcel throw.
        parcel.writeString(patientInfoFieldType.name)
        parcel.writeString(value)
        parcel.writeDouble(confidenceValue)
    }

    companion object {
        @JvmStatic
        private fun patientInfoFieldTypeFromInt(type: Int): DCPatientInfoFieldType {
            // Codes 0 through 10 map in order, for example 3 gives AddressString1 and 10 gives
            // DoctorNumber.
            return when (type) {
                0 -> DCPatientInfoFieldType.InsuranceProvider
                1 -> DCPatientInfoFieldType.FirstName
                2 -> DCPatientInfoFieldType.LastName
                3 -> DCPatientInfoFieldType.AddressString1
                4 -> DCPatientInfoFieldType.AddressString2
                5 -> DCPatientInfoFieldType.Diagnose
                6 -> DCPatientInfoFieldType.HealthInsuranceNumber
                7 -> DCPatientInfoFieldType.InsuredPersonNumber
                8 -> DCPatientInfoFieldType.Status
                9 -> DCPatientInfoFieldType.PlaceOfOperationNumber
                10 -> DCPatientInfoFieldType.DoctorNumber
                else -> DCPatientInfoFieldType.Undefined
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DCPatientInfoField> = object : Parcelable.Creator<DCPatientInfoField> {
            // The !! throws if a string slot holds null.
            override fun createFromParcel(parcel: Parcel): DCPatientInfoField = DCPatientInfoField(
                DCPatientInfoFieldType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<DCPatientInfoField?> = arrayOfNulls(size)
        }
    }
}
