/*
 * Parcelable wrapper for a list of DEMedicalPlanDoctorField entries. writeToParcel emits the list
 * size followed by each field's data inline. The private Parcel constructor reads the size first,
 * then rebuilds that many fields through DEMedicalPlanDoctorField.createFromParcel, so both sides
 * must keep this order.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import android.os.Parcel
import android.os.Parcelable

data class DEMedicalPlanDoctorInformation(
        @JvmField var fields: List<DEMedicalPlanDoctorField> = emptyList()
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            arrayListOf<DEMedicalPlanDoctorField>().apply {
                // A size of 0 yields an empty list; each loop pass consumes exactly the two
                // strings one field wrote.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    this += DEMedicalPlanDoctorField.createFromParcel(parcel)
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fields.size)
        // Fields are written without a class marker, so the reader must treat every element as a
        // DEMedicalPlanDoctorField; flags are passed as 0 to each field.
        fields.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DEMedicalPlanDoctorInformation> {
        override fun createFromParcel(parcel: Parcel): DEMedicalPlanDoctorInformation {
            return DEMedicalPlanDoctorInformation(parcel)
        }

        override fun newArray(size: Int): Array<DEMedicalPlanDoctorInformation?> {
            return arrayOfNulls(size)
        }
    }

}
