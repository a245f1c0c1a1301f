/*
 * Tests a value, cast to ComponentName, against the stored name through
 * ComponentNameSource.Checker.matches, so a value of another type throws ClassCastException;
 * combining with other v69 predicates and negation are delegated to q69.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentNameMatcher implements v69 {
    public final String name;

    public ComponentNameMatcher(String str) {
        this.name = str;
    }

    @Override
    public v69 a(v69 other) {
        return q69.c(this, other);
    }

    @Override
    public v69 b(v69 other) {
        return q69.a(this, other);
    }

    @Override
    public v69 negate() {
        return q69.b(this);
    }

    @Override
    public final boolean test(Object value) {
        return ((ComponentNameSource.Checker) null).matches(this.name, (ComponentName) value);
    }
}
