package unnamed

import java.math.BigDecimal

/** The VAT rate of this entry in percent (its value; 0 when blank or not a number). */
fun VatEntry.percentage(): BigDecimal = BigDecimalParser.parse(value)
