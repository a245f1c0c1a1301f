/*
 * Parcelable pair of a text value and a DEMedicalPlanDoctorFieldType, serialized as two strings
 * with the enum stored by its name.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import android.os.Parcel
import android.os.Parcelable

data class DEMedicalPlanDoctorField(
        @JvmField var value: String = "",
        @JvmField var type: DEMedicalPlanDoctorFieldType
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            DEMedicalPlanDoctorFieldType.valueOf(parcel.readString()!!)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // Storing the constant's name rather than its ordinal means reordering the enum constants
        // does not change what is read back.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DEMedicalPlanDoctorField> {
        override fun createFromParcel(parcel: Parcel): DEMedicalPlanDoctorField {
            return DEMedicalPlanDoctorField(parcel)
        }

        override fun newArray(size: Int): Array<DEMedicalPlanDoctorField?> {
            return arrayOfNulls(size)
        }
    }

}
