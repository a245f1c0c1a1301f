/*
 * Holds one check digit from an MRZ result: its character, whether validation passed, which field
 * it guards and the string it was computed over. A secondary constructor takes the type as an
 * integer code, and intValueFromMRZCheckDigitType maps it back to that code. Parcelling writes the
 * type by its enum name rather than its code, and Creator reads the fields back in the same order
 * they were written.
 */
package io.gallero.mrzscanner.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 *  Class describing a Check Digit of the result.
 *
 * This class contains general fields regarding the check digits.
 */
data class MRZCheckDigit(
    /** The check digit character */
    @JvmField var checkDigitCharacter: Byte,

    /**
     * Returns true if check is successfully validated, else returns false
     * */
    @JvmField var successfullyValidated: Boolean,

    /***
     * Returns the type of the check digit.
     */
    @JvmField var type: MRZCheckDigitType,

    /** String on which the check digit has been computed */
    @JvmField var validatedString: String
) : Parcelable {

    /**
     * Integer-type constructor; type 3 becomes MRZCheckDigitTypeExpirationDate, while 0 or 9
     * becomes MRZCheckDigitTypeUndefined.
     */
    constructor(
        checkDigitCharacter: Byte,
        successfullyValidated: Boolean,
        type: Int,
        validatedString: String
    ) : this(
        checkDigitCharacter,
        successfullyValidated,
        checkDigitTypeFromInt(type),
        validatedString
    )

    /**
     * Inverse of checkDigitTypeFromInt, and the two when blocks must stay in step. Codes 1–5
     * survive a round trip unchanged, and the undefined type yields 0.
     */
    fun intValueFromMRZCheckDigitType(): Int {
        return when (type) {
            MRZCheckDigitType.MRZCheckDigitTypeDocumentNumber -> 1
            MRZCheckDigitType.MRZCheckDigitTypeDateOfBirth -> 2
            MRZCheckDigitType.MRZCheckDigitTypeExpirationDate -> 3
            MRZCheckDigitType.MRZCheckDigitTypePersonalNumber -> 4
            MRZCheckDigitType.MRZCheckDigitTypeGeneral -> 5
            else -> 0 /* MRZCheckDigitTypeUndefined */
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeByte(checkDigitCharacter)
        parcel.writeInt(if (successfullyValidated) 1 else 0)
        // Written as the enum name so that MRZCheckDigitType.valueOf in Creator can restore it;
        // valueOf throws if the name matches no constant.
        parcel.writeString(type.name)
        parcel.writeString(validatedString)
    }

    class Creator : Parcelable.Creator<MRZCheckDigit> {
        override fun createFromParcel(parcel: Parcel): MRZCheckDigit {
            // Reads in the same order writeToParcel writes. A nonzero int becomes true, and a null
            // string fails on the !! operator.
            return MRZCheckDigit(
                parcel.readByte(),
                parcel.readInt() != 0,
                MRZCheckDigitType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MRZCheckDigit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MRZCheckDigit> = Creator()

        @JvmStatic
        private fun checkDigitTypeFromInt(type: Int): MRZCheckDigitType {
            return when (type) {
                1 -> MRZCheckDigitType.MRZCheckDigitTypeDocumentNumber
                2 -> MRZCheckDigitType.MRZCheckDigitTypeDateOfBirth
                3 -> MRZCheckDigitType.MRZCheckDigitTypeExpirationDate
                4 -> MRZCheckDigitType.MRZCheckDigitTypePersonalNumber
                5 -> MRZCheckDigitType.MRZCheckDigitTypeGeneral
                else -> MRZCheckDigitType.MRZCheckDigitTypeUndefined
            }
        }
    }
}
