package io.gallero.hicscanner.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Defines a data field recognized on the Health Insurance Card.
 * @param type Enum specifying the [HealthInsuranceCardFieldType] of the field.
 * @param value String value of the field.
 * @param confidence Confidence value of the [value].
 */
@Parcelize
data class HealthInsuranceCardField(
        @JvmField val type: HealthInsuranceCardFieldType,
        @JvmField val value: String,
        @JvmField val confidence: Double
) : Parcelable {

    /**
     * Lets a caller that holds only a numeric type code build a field; the mapping below decides
     * which enum it gets.
     */
    constructor(
            type: Int,
            value: String,
            confidence: Double
    ) : this(
            healthInsuranceCardFieldTypeFromInt(type),
            value,
            confidence
    )

    companion object {
        @JvmStatic
        private fun healthInsuranceCardFieldTypeFromInt(
                type: Int
        ): HealthInsuranceCardFieldType {
            // Codes 0 to 7 map in this order. Any other code, including negatives, silently
            // becomes SURNAME, so an unknown code cannot be told apart from a real surname field.
            return when (type) {
                0 -> HealthInsuranceCardFieldType.SURNAME
                1 -> HealthInsuranceCardFieldType.GIVEN_NAME
                2 -> HealthInsuranceCardFieldType.DATE_OF_BIRTH
                3 -> HealthInsuranceCardFieldType.PERSONAL_IDENTIFICATION_NUMBER
                4 -> HealthInsuranceCardFieldType.INSTITUTION_NUMBER
                5 -> HealthInsuranceCardFieldType.INSTITUTION_NAME
                6 -> HealthInsuranceCardFieldType.CARD_NUMBER
                7 -> HealthInsuranceCardFieldType.CARD_EXPIRATION_DATE
                else -> HealthInsuranceCardFieldType.SURNAME
            }
        }
    }
}
