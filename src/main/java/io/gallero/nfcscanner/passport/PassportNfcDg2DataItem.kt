/*
 * Pairs a DG2 field name with a string value, and lets callers build the pair either from the enum
 * directly or from a plain integer code that the companion translates into the enum.
 */
package io.gallero.nfcscanner.passport

public data class PassportNfcDg2DataItem(
    public val key: NFCDatagroupDG2FieldName,
    public val value: String
) {
    /**
     * Converts the integer through fieldNameFromInt, so keyInt 6 yields a Gender item and keyInt
     * 15 an ImageWidth item.
     */
    public constructor(keyInt: Int, value: String) : this(fieldNameFromInt(keyInt), value)

    public companion object {
        // Kept private, so the only route from an integer to a field name is the secondary
        // constructor.
        @JvmStatic
        private fun fieldNameFromInt(keyInt: Int): NFCDatagroupDG2FieldName =
            when (keyInt) {
                // Codes 0 to 20 map one to one in the order listed; any other value, such as 21 or
                // -1, falls through to Unknown instead of throwing.
                0 -> NFCDatagroupDG2FieldName.NumberOfImages
                1 -> NFCDatagroupDG2FieldName.Version
                2 -> NFCDatagroupDG2FieldName.LengthOfRecord
                3 -> NFCDatagroupDG2FieldName.NumberOfFacialImages
                4 -> NFCDatagroupDG2FieldName.FacialRecordDataLength
                5 -> NFCDatagroupDG2FieldName.NumberOfFeaturePoints
                6 -> NFCDatagroupDG2FieldName.Gender
                7 -> NFCDatagroupDG2FieldName.EyeColor
                8 -> NFCDatagroupDG2FieldName.HairColor
                9 -> NFCDatagroupDG2FieldName.FeatureMask
                10 -> NFCDatagroupDG2FieldName.Expression
                11 -> NFCDatagroupDG2FieldName.PoseAngle
                12 -> NFCDatagroupDG2FieldName.PoseAngleUncertainty
                13 -> NFCDatagroupDG2FieldName.FaceImageType
                14 -> NFCDatagroupDG2FieldName.ImageDataType
                15 -> NFCDatagroupDG2FieldName.ImageWidth
                16 -> NFCDatagroupDG2FieldName.ImageHeight
                17 -> NFCDatagroupDG2FieldName.ImageColorspace
                18 -> NFCDatagroupDG2FieldName.SourceType
                19 -> NFCDatagroupDG2FieldName.DeviceType
                20 -> NFCDatagroupDG2FieldName.Quality
                else -> NFCDatagroupDG2FieldName.Unknown
            }
    }
}
