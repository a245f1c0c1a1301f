/*
 * Immutable value holder that pairs a kmf annotations object with a list of entries and an
 * optional primary key id. It compares instances by value and prints all three fields in toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class AnnotatedEntries {
    public final kmf annotations;
    public final List entries;

    @m98
    public final Integer primaryKeyId;

    public AnnotatedEntries(kmf annotations, List entries, Integer primaryKeyId, cnf accessMarker) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }

    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof AnnotatedEntries)) {
            return false;
        }

        AnnotatedEntries that = (AnnotatedEntries) obj;
        // This object's annotations and entries must be non-null or equals throws. The ids match
        // when both are null, when both are the same object, or when they are equal Integers, e.g.
        // 7 and 7.
        return annotations.equals(that.annotations) && entries.equals(that.entries) &&
                (this.primaryKeyId == that.primaryKeyId ||
                        (primaryKeyId != null && primaryKeyId.equals(that.primaryKeyId)));
    }

    @Override
    public final int hashCode() {
        // primaryKeyId is left out of the hash. Objects that are equal by equals still hash alike,
        // and objects that differ only in id share a hash.
        return Arrays.hashCode(new Object[]{annotations, entries});
    }

    @Override
    public final String toString() {
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", annotations, entries, primaryKeyId);
    }
}
