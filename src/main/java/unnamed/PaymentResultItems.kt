package unnamed

import androidx.annotation.ColorRes
import java.math.BigDecimal

/** One paid document of a payment result (FetchPaymentResultCase): its number, supplier and amount text. */
interface PaymentItem : FormField {
    val invoiceNumber: CharSequence
    val companyName: CharSequence
    val amount: CharSequence
}

/** An item whose amount is also known as a number (summed into a total). */
interface AmountItem {
    val amountValue: BigDecimal
}

/** An item that knows its currency code. */
interface CurrencyText {
    val currency: CharSequence
}

/** The head of a summary: its title and how many counterparties (suppliers) it covers. */
interface SummaryRow {
    val title: CharSequence
    val supplierCountText: CharSequence
}

/** Something shown with a description text (which may carry its own styling: ColorSource, IconText). */
interface DisplayItem {
    val description: CharSequence
}

/** A text drawn on a background of this colour. */
interface ColorSource {
    @get:ColorRes
    val color: Int
}

/** A text drawn with a start icon. */
interface IconText {
    val icon: TintedIcon
}

/** An icon tinted with this colour (0: no tint); its drawable comes from Countable2.getCount2(). */
interface TintedIcon {
    @get:ColorRes
    val tintRes: Int
}
