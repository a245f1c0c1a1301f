/*
 * Describes one box or checkbox found on a disability certificate: its kind, its subtype, whether
 * it has contents, and a confidence value for the check of those contents. It can be passed across
 * Parcels. The integer constructor turns the kind and subtype codes into enums through two
 * companion mappers. writeToParcel stores both enum names, the flag as an int and the double, and
 * CREATOR reads them back in that order.
 */
package io.gallero.dcscanner.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Contains information about boxes and checkboxes, detected in DisabilityCertificate document
 */
class DisabilityCertificateInfoBox(
    @JvmField
    val rectType: DCInfoBoxType,
    @JvmField
    val subType: DCInfoBoxSubtype,
    @JvmField
    val hasContents: Boolean,
    @JvmField
    val contentsValidationConfidenceValue: Double
) : Parcelable {

    /**
     * Both codes fall back on unknown values, so a rectType of 5 gives DCRectCheckbox and a
     * subType of 12 gives DCBoxUnknown.
     */
    constructor (
        rectType: Int,
        subType: Int,
        hasContents: Boolean,
        contentsValidationConfidenceValue: Double
    ) : this (
        dcInfoBoxTypeFromInt(rectType),
        dcInfoBoxSubtypeFromInt(subType),
        hasContents,
        contentsValidationConfidenceValue
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(rectType.name)
        parcel.writeString(subType.name)
        // The flag goes into the parcel as 1 or 0, and CREATOR reads it back as true for any
        // nonzero int.
        parcel.writeInt(if (hasContents) 1 else 0)
        parcel.writeDouble(contentsValidationConfidenceValue)
    }

    companion object {
        @JvmStatic
        private fun dcInfoBoxTypeFromInt(type: Int): DCInfoBoxType {
            // Only 0 yields DCRectPatientInfoBox; 1 and every other code yield DCRectCheckbox.
            return when (type) {
                0 -> DCInfoBoxType.DCRectPatientInfoBox
                1 -> DCInfoBoxType.DCRectCheckbox
                else -> DCInfoBoxType.DCRectCheckbox
            }
        }

        @JvmStatic
        private fun dcInfoBoxSubtypeFromInt(type: Int): DCInfoBoxSubtype {
            // Code 0 and every code outside 1 to 9 both give DCBoxUnknown, so the two cases can't
            // be told apart after mapping.
            return when (type) {
                0 -> DCInfoBoxSubtype.DCBoxUnknown
                1 -> DCInfoBoxSubtype.DCBoxPatientInfo
                2 -> DCInfoBoxSubtype.DCBoxWorkAccident
                3 -> DCInfoBoxSubtype.DCBoxAssignedToAccidentInsuranceDoctor
                4 -> DCInfoBoxSubtype.DCBoxInitialCertificate
                5 -> DCInfoBoxSubtype.DCBoxRenewedCertificate
                6 -> DCInfoBoxSubtype.DCBoxInsuredPayCase
                7 -> DCInfoBoxSubtype.DCBoxFinalCertificate
                8 -> DCInfoBoxSubtype.DCBoxRequiresCare
                9 -> DCInfoBoxSubtype.DCBoxAccident
                else -> DCInfoBoxSubtype.DCBoxUnknown
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DisabilityCertificateInfoBox> = object : Parcelable.Creator<DisabilityCertificateInfoBox> {
            // Each !! throws on a null string slot, and each valueOf throws if the stored name no
            // longer matches a constant.
            override fun createFromParcel(parcel: Parcel): DisabilityCertificateInfoBox = DisabilityCertificateInfoBox(
                DCInfoBoxType.valueOf(parcel.readString()!!),
                DCInfoBoxSubtype.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<DisabilityCertificateInfoBox?> = arrayOfNulls(size)
        }
    }
}
