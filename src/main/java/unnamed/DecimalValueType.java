/*
 * Value type whose values are BigDecimal; both constructors pass true to ValueTypeBase, and the
 * second also forwards an extra object.
 */
package unnamed;

import java.math.BigDecimal;

public final class DecimalValueType extends ValueTypeBase {

    public DecimalValueType() {
        super(true);
    }

    @Override public Class<BigDecimal> getValueClass() { return BigDecimal.class; }

    public DecimalValueType(Object obj) {
        super(true, obj);
    }
}
