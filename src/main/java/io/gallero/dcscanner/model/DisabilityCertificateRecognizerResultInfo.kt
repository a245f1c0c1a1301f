/*
 * Holds the result of one recognition pass: a success flag, a patient info box, checkbox boxes,
 * dates, an intention, an insured person type, patient info fields and a form type. It can be
 * moved across Android Parcel boundaries. The secondary constructor takes the three enum values as
 * integer codes and maps them through the private companion helpers. The parcel stores those enums
 * by constant name instead. writeToParcel and CREATOR.createFromParcel must stay in lockstep: each
 * reads back exactly the sequence the other writes.
 */
package io.gallero.dcscanner.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class DisabilityCertificateRecognizerResultInfo(@JvmField val recognitionSuccessful: Boolean,
                                                @JvmField val patientInfoBox: DisabilityCertificateInfoBox,
                                                @JvmField val checkboxes: List<DisabilityCertificateInfoBox>,
                                                @JvmField val dates: List<DateRecord>,
                                                @JvmField val intention: DisabilityCertificateIntention,
                                                @JvmField val insuredPersonType: DisabilityCertificateInsuredPersonType,
                                                @JvmField val patientInfoFields: List<DCPatientInfoField>,
                                                @JvmField val dcFormType: DCFormType) : Parcelable {

    /**
     * Set only by the secondary constructor in this code. It is never written to the parcel, so an
     * instance rebuilt by CREATOR always has it null.
     */
    @JvmField
    var debugImage: Bitmap? = null

    /**
     * Unrecognised integer codes do not throw; each maps to its Unknown constant. For example,
     * intention 7 becomes CertificateIntentionUnknown, and dcFormType 9 becomes
     * DCFormType.Unknown.
     */
    constructor(recognitionSuccessful: Boolean,
                patientInfoBox: DisabilityCertificateInfoBox,
                checkboxes: List<DisabilityCertificateInfoBox>,
                dates: List<DateRecord>,
                intention: Int,
                insuredPersonType: Int,
                patientInfoFields: List<DCPatientInfoField>,
                dcFormType: Int,
                debugImage: Bitmap?)
        : this(recognitionSuccessful,
               patientInfoBox,
               checkboxes,
               dates,
               intentionFromInt(intention),
               insuredPersonTypeFromInt(insuredPersonType),
               patientInfoFields,
               dcFormTypeFromInt(dcFormType)) {

        // Assigned after delegation because debugImage is not a primary-constructor parameter.
        this.debugImage = debugImage
    }

    /**
     * Zero means no special objects such as file descriptors are in the flattened content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format. Any field added, removed or reordered must be
     * changed identically in createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as an int, 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (recognitionSuccessful) 1 else 0)
        patientInfoBox.writeToParcel(dest, 0)

        // The count prefix tells the reader how many boxes follow; three checkboxes are written as
        // 3 and then three boxes.
        dest.writeInt(checkboxes.size)
        for (box in checkboxes) {
            box.writeToParcel(dest, 0)
        }

        dest.writeInt(dates.size)
        for (date in dates) {
            date.writeToParcel(dest, 0)
        }

        // Enums are written by constant name, not by the integer codes used in the secondary
        // constructor. A name missing from the enum makes valueOf throw IllegalArgumentException
        // on reading.
        dest.writeString(intention.name)
        dest.writeString(insuredPersonType.name)

        dest.writeInt(patientInfoFields.size)
        for (patientInfoField in patientInfoFields) {
            patientInfoField.writeToParcel(dest, 0)
        }

        dest.writeString(dcFormType.name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DisabilityCertificateRecognizerResultInfo> {
            override fun createFromParcel(source: Parcel): DisabilityCertificateRecognizerResultInfo {
                val isSuccessful = source.readInt() != 0

                val patientInfoBox = DisabilityCertificateInfoBox.CREATOR.createFromParcel(source)
                val checkboxesCount = source.readInt()
                // List(count) runs the lambda once per index in order, so boxes are consumed
                // sequentially from the parcel.
                val checkboxes = List(checkboxesCount) { DisabilityCertificateInfoBox.CREATOR.createFromParcel(source) }
                val datesCount = source.readInt()
                val dates = List(datesCount) { DateRecord.CREATOR.createFromParcel(source) }

                // The !! throws NullPointerException if a null string was read at this position.
                val intention = DisabilityCertificateIntention.valueOf(source.readString()!!)
                val insuredPersonType = DisabilityCertificateInsuredPersonType.valueOf(source.readString()!!)
                val patientInfoFieldsCount = source.readInt()
                val patientInfoFields = List(patientInfoFieldsCount) { DCPatientInfoField.CREATOR.createFromParcel(source) }
                val dcFormType = DCFormType.valueOf(source.readString()!!)

                // Uses the primary constructor, so debugImage stays null.
                return DisabilityCertificateRecognizerResultInfo(
                        recognitionSuccessful = isSuccessful,
                        patientInfoBox = patientInfoBox,
                        checkboxes = checkboxes,
                        dates = dates,
                        intention = intention,
                        insuredPersonType = insuredPersonType,
                        patientInfoFields = patientInfoFields,
                        dcFormType = dcFormType)
            }

            override fun newArray(size: Int): Array<DisabilityCertificateRecognizerResultInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Codes 0, 1 and 2 map to employer, insurance company and insured person; every other
         * value maps to CertificateIntentionUnknown.
         */
        @JvmStatic
        private fun intentionFromInt(intentionInt: Int): DisabilityCertificateIntention {
            return when (intentionInt) {
                0x0 -> DisabilityCertificateIntention.CertificateIntentionEmployer
                0x1 -> DisabilityCertificateIntention.CertificateIntentionInsuranceCompany
                0x2 -> DisabilityCertificateIntention.CertificateIntentionInsuredPerson
                else -> DisabilityCertificateIntention.CertificateIntentionUnknown
            }
        }

        /**
         * Only 0 (adult) and 1 (child) are recognised; other values give
         * CertificateInsuredPersonTypeUnknown.
         */
        @JvmStatic
        private fun insuredPersonTypeFromInt(insuredPersonTypeInt: Int): DisabilityCertificateInsuredPersonType {
            return when (insuredPersonTypeInt) {
                0x0 -> DisabilityCertificateInsuredPersonType.CertificateInsuredPersonTypeAdult
                0x1 -> DisabilityCertificateInsuredPersonType.CertificateInsuredPersonTypeChild
                else -> DisabilityCertificateInsuredPersonType.CertificateInsuredPersonTypeUnknown
            }
        }

        /**
         * Codes 0 to 4 map in order from Form_1a to Form_21a; for example, 3 gives Form_1d and 5
         * gives Unknown.
         */
        @JvmStatic
        private fun dcFormTypeFromInt(dcFormTypeInt: Int): DCFormType {
            return when (dcFormTypeInt) {
                0 -> DCFormType.Form_1a
                1 -> DCFormType.Form_1b
                2 -> DCFormType.Form_1c
                3 -> DCFormType.Form_1d
                4 -> DCFormType.Form_21a
                else -> DCFormType.Unknown
            }
        }
    }

}
