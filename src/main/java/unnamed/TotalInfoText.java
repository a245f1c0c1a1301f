/*
 * Immutable text of the form "<total payable label>: <formatted amount>", built from the totals'
 * cached result when it is constructed, together with the raw amount through AmountSource. Because
 * one object carries both the display text and the amount, a consumer can take either from it.
 * Character access uses the TextSequence default implementations.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

import java.math.BigDecimal;

public final class TotalInfoText implements TextSequence, AmountSource {
    private final BigDecimal amount;
    private final String text;

    public TotalInfoText(
            DocumentPaymentFactory factory,
            TotalInfoField totals,
            String currency
    ) {
        // Reads the cached result without checking the dirty flag. getTotalText recalculates
        // before it constructs this text.
        this.text = factory.getAppResources().getString(
                R.string.total_payable
        ) + ": " + TextFormatter.formatAmount(
                factory.getTextFormatter(),
                ((PaymentCalculator.TotalInfo) TotalInfoField.getResult(totals)).component1(),
                currency,
                false,
                false,
                4,
                null);
        // The same first component feeds both the printed amount and getAmount, so the two always
        // match.
        this.amount = ((PaymentCalculator.TotalInfo) TotalInfoField.getResult(totals)).component1();
    }

    @Override
    @NotNull
    public BigDecimal getAmount() {
        return this.amount;
    }

    @Override
    @NotNull
    public String toString() {
        return this.text;
    }

    @Override
    public final char charAt(int i) {
        return this.get(i);
    }

    @Override
    public char get(int i) {
        return TextSequence.DefaultImpls.get(this, i);
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    public final int length() {
        return this.getLength();
    }

    @Override
    @NotNull
    public CharSequence subSequence(int i, int i2) {
        return TextSequence.DefaultImpls.subSequence(this, i, i2);
    }
}
