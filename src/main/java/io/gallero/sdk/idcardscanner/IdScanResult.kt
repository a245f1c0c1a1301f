/*
 * Carries the outcome of an identity document scan (status, document kind, recognized fields and
 * an optional cropped image) across Android parcels. IdScanResult.writeToParcel writes the status
 * and document type as enum names, then a field count followed by each Field's own record, then a
 * 0/1 marker and the bitmap when one is present. CREATOR.createFromParcel reads the same values
 * back in the same order, so both sides must change together. Enums are restored by name through
 * valueOf, so renaming a constant breaks parcels written with the old name.
 */
package io.gallero.sdk.idcardscanner

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class IdScanResult(
    val status: ScanStatus,
    val documentType: DocumentType,
    val fields: List<Field>,
    val croppedImage: Bitmap?
) : Parcelable {
    enum class ScanStatus() {
        Success,
        SuccessFound,
        ErrorNothingFound,
        ErrorBadCrop,
        ErrorTooBlurry,
    }

    enum class DocumentType {
        DeIdBack, DeIdFront, DePassport, Junk
    }

    data class Field(
        val type: FieldType,
        val visualSource: Bitmap,
        val text: String?,
        val textConfidence: Float
    ) : Parcelable {
        enum class FieldType {
            Invalid,
            ID,
            Surname,
            MaidenName,
            GivenNames,
            BirthDate,
            Nationality,
            Birthplace,
            ExpiryDate,
            PIN,
            EyeColor,
            Height,
            IssueDate,
            IssuingAuthority,
            Address,
            Pseudonym,
            MRZ,
            PassportType,
            CountryCode,
            Gender,

            Signature,
            Photo
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the type name, bitmap, nullable text, then confidence, and createFromParcel below
         * reads them in exactly this order; the bitmap needs no presence marker because
         * visualSource is non-nullable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            visualSource.writeToParcel(parcel, 0)
            parcel.writeString(text)
            parcel.writeFloat(textConfidence)
        }

        companion object CREATOR : Parcelable.Creator<Field> {
            override fun createFromParcel(parcel: Parcel): Field {
                // valueOf throws IllegalArgumentException on a name that matches no constant, and
                // the !! throws if the stored name was null.
                return Field(
                    FieldType.valueOf(parcel.readString()!!),
                    Bitmap.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<Field?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(documentType.name)
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, 0) }
        // A leading 0 or 1 tells the reader whether a bitmap follows, since croppedImage may be
        // null and Bitmap.writeToParcel needs an instance.
        if (croppedImage == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            croppedImage.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<IdScanResult> {
        override fun createFromParcel(parcel: Parcel): IdScanResult {
            val status = ScanStatus.valueOf(parcel.readString()!!)
            val docType = DocumentType.valueOf(parcel.readString()!!)
            val numFields = parcel.readInt()
            // The range only repeats the read numFields times, keeping written order; a count of 3
            // gives three Field reads, and a count of 0 gives an empty range and an empty list.
            val fields = (1..numFields).map {
                Field.createFromParcel(parcel)
            }
            // Reads the presence marker written by writeToParcel: 0 gives null, and any other
            // value is followed by a bitmap record.
            val bmp = run {
                if (0 == parcel.readInt())
                    null
                else
                    Bitmap.CREATOR.createFromParcel(parcel)
            }
            return IdScanResult(status, docType, fields, bmp)
        }

        override fun newArray(size: Int): Array<IdScanResult?> {
            return arrayOfNulls(size)
        }
    }
}
