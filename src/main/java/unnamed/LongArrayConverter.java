/*
 * Turns a value into a long[]. A null value yields the default or throws j62, and a long[] is
 * returned as is. A value of d's class is cast to String[] and parsed element by element. Any
 * other value has its text split by c and then parsed. When a default was given, any parse failure
 * returns it; otherwise the failure is wrapped in j62.
 */
package unnamed;

import java.util.List;

@Deprecated
public final class LongArrayConverter extends y {
    public static final long[] EMPTY = new long[0];

    /**
     * With no default, a null or unparsable value throws j62.
     */
    public LongArrayConverter() {
        this.a = null;
        this.b = false;
    }

    public LongArrayConverter(Object defaultValue) {
        this.a = defaultValue;
        this.b = true;
    }

    @Override
    public Object b(Class type, Object value) {
        if (value == null) {
            if (this.b) {
                return this.a;
            }

            throw new j62("No value specified");
        } else if (EMPTY.getClass() == value.getClass()) {
            return value;
        } else {
            if (d.getClass() == value.getClass()) {
                try {
                    String[] array = (String[]) value;
                    long[] result = new long[array.length];

                    for (int i = 0; i < array.length; ++i) {
                        result[i] = Long.parseLong(array[i]);
                    }

                    return result;
                } catch (Exception e) {
                    if (this.b) {
                        return this.a;
                    }

                    throw new j62(value.toString(), e);
                }
            } else {
                try {
                    // Each element goes through Long.parseLong, so "12" becomes 12L, while "x" or
                    // "1.5" falls into the catch.
                    List list = c(value.toString());
                    long[] result = new long[list.size()];

                    for (int i = 0; i < result.length; ++i) {
                        result[i] = Long.parseLong((String) list.get(i));
                    }

                    return result;
                } catch (Exception e) {
                    if (this.b) {
                        return this.a;
                    }

                    throw new j62(value.toString(), e);
                }
            }
        }
    }
}
