/*
 * Carries one vCard property: its type, its type modifiers, its values and optional raw text. It
 * writes them to a Parcel in that order, and CREATOR reads them back in the same order.
 */
package io.gallero.barcodescanner.model.VCard

import android.os.Parcel
import android.os.Parcelable

class VCardDocumentField @JvmOverloads constructor(@JvmField var type: VCardDocumentFieldType = VCardDocumentFieldType.Custom, @JvmField var typeModifiers: List<String> = emptyList(), @JvmField var values: List<String> = emptyList(), @JvmField var rawText: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, so a written name that matches no VCardDocumentFieldType
        // constant makes valueOf throw IllegalArgumentException.
        parcel.writeString(type.name)
        parcel.writeStringList(typeModifiers)
        parcel.writeStringList(values)
        // rawText may be null; writeString records the null and readString returns it as null.
        parcel.writeString(rawText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VCardDocumentField> = object : Parcelable.Creator<VCardDocumentField> {
            override fun createFromParcel(parcel: Parcel): VCardDocumentField {
                return VCardDocumentField(
                        type = VCardDocumentFieldType.valueOf(parcel.readString()!!),
                        typeModifiers = parcel.createStringArrayList()!!,
                        values = parcel.createStringArrayList()!!,
                        rawText = parcel.readString())
            }

            override fun newArray(size: Int): Array<VCardDocumentField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
