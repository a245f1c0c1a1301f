/*
 * Declares java.util.Date as the handled value type; the one-argument constructor hands its value
 * to the superclass.
 */
package unnamed;

import java.util.Date;

public final class DateTypeHandler extends TypeHandler {
    public DateTypeHandler() {}

    @Override
    public Class<?> getValueType() {
        return Date.class;
    }

    public DateTypeHandler(Object value) {
        super(value);
    }
}
