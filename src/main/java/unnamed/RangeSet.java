/*
 * Interface for a set of ranges over Comparable values. It offers the overall span, membership and
 * the range holding a value, emptiness, enclosure checks against another set or a group of ranges,
 * a complement, a view restricted to one range, clearing, and equality, hash and text forms.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.errorprone.annotations.DoNotMock;
import com.google.common.collect.Range;
import org.jetbrains.annotations.Nullable;

import java.util.Set;

@DoNotMock("Use ImmutableRangeSet or TreeRangeSet")
@J2ktIncompatible
@BindingTarget2
@GwtIncompatible
public interface RangeSet<C extends Comparable> {
    Range<C> span();

    boolean contains(C value);

    /**
     * Annotated nullable, so callers must handle a null result for values that no range covers.
     */
    @Nullable
    Range<C> rangeContaining(C value);

    boolean isEmpty();

    void a(Range<C> range);

    void i(RangeSet<C> other);

    void j(Iterable<Range<C>> ranges);

    void d(Range<C> range);

    void n(RangeSet<C> other);

    void k(Iterable<Range<C>> ranges);

    boolean q(Range<C> otherRange);

    boolean g(Range<C> otherRange);

    /**
     * The two overloads take either another range set or any iterable of ranges.
     */
    boolean enclosesAll(RangeSet<C> other);

    boolean enclosesAll(Iterable<Range<C>> other);

    Set<Range<C>> o();

    Set<Range<C>> p();

    RangeSet<C> complement();

    RangeSet<C> subRangeSet(Range<C> view);

    void clear();

    @Override
    boolean equals(@Nullable Object other);

    @Override
    int hashCode();

    @Override
    String toString();
}
