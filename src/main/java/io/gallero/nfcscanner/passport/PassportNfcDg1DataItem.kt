/*
 * Holds one field of passport data group 1 as a pair of a NFCDatagroupDG1FieldName key and its
 * string value. The secondary constructor lets callers that only have an integer code build an
 * item, and the code is translated to a field name by fieldNameFromInt.
 */
package io.gallero.nfcscanner.passport

data class PassportNfcDg1DataItem(
        val key: NFCDatagroupDG1FieldName,
        val value: String
) {
    /**
     * For example, (2, "X") gives an item whose key is DocumentNumber.
     */
    constructor(keyInt: Int, value: String) : this(fieldNameFromInt(keyInt), value)

    companion object {
        // @JvmStatic also places this as a static method on the outer class, where Java and native
        // code can reach it.
        @JvmStatic
        private fun fieldNameFromInt(value: Int): NFCDatagroupDG1FieldName {
            // Codes 0 to 14 each map to one field name. Any other value, including a negative one,
            // becomes Unknown, so an out-of-range code never throws.
            return when (value) {
                0 -> NFCDatagroupDG1FieldName.DocumentType
                1 -> NFCDatagroupDG1FieldName.IssuingStateOrOrganization
                2 -> NFCDatagroupDG1FieldName.DocumentNumber
                3 -> NFCDatagroupDG1FieldName.CheckDigitDocNumber
                4 -> NFCDatagroupDG1FieldName.OptionalData
                5 -> NFCDatagroupDG1FieldName.OptionalData2
                6 -> NFCDatagroupDG1FieldName.DateOfBirth6Digit
                7 -> NFCDatagroupDG1FieldName.CheckDigitDateOfBirth
                8 -> NFCDatagroupDG1FieldName.Sex
                9 -> NFCDatagroupDG1FieldName.DateOfExpiry
                10 -> NFCDatagroupDG1FieldName.CheckDigitExpiryDate
                11 -> NFCDatagroupDG1FieldName.Nationality
                12 -> NFCDatagroupDG1FieldName.CheckDigitComposite
                13 -> NFCDatagroupDG1FieldName.NameOfDocumentHolder
                14 -> NFCDatagroupDG1FieldName.CheckDigitOptionalData
                else -> NFCDatagroupDG1FieldName.Unknown
            }
        }
    }
}
