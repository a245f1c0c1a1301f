/*
 * Span provider with a fixed span of 1, used for later VAT rows.
 */
package unnamed;

public final class SingleSpanProvider implements SpanProvider {
    public final int span;

    public SingleSpanProvider() {
        this.span = 1;
    }

    @Override
    public int getSpan() {
        return this.span;
    }
}
