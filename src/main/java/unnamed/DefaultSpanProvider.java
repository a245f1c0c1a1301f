/*
 * Span provider with a span of 1 and a zero-size gutter; the factory hands it to the first VAT
 * row.
 */
package unnamed;

import com.dradenix.billtobox.R;


/**
 * Both values are set once in the constructor and never change.
 */
public final class DefaultSpanProvider implements SpanProvider, CurrencyRow {
    public final int span;
    public final int gutter;

    @Override
    public int getSpan() {
        return this.span;
    }

    @Override
    public int getGutter() {
        return this.gutter;
    }

    public DefaultSpanProvider() {
        this.span = 1;
        this.gutter = R.dimen.size_0;
    }
}
