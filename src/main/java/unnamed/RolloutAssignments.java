package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Synchronized list of rollout assignments holding at most a fixed number of entries.
 */
public class RolloutAssignments {
    public static final String ROLLOUTS_STATE = "rolloutsState";

    public final List<z6a> assignments = new ArrayList<>();
    public final int maxEntries;

    public RolloutAssignments(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /**
     * Converts the current assignments to report entries.
     */
    public List<ma2.f.d.e> toReportAssignments() {
        // Works on a copied snapshot, so a concurrent replaceAssignments cannot change the list
        // during the loop, and no lock is held while h() runs.
        List<z6a> current = getAssignments();
        List<ma2.f.d.e> result = new ArrayList<>();
        for (int i = 0; i < current.size(); i++) {
            z6a current_assignment = current.get(i);

            result.add(current_assignment.h());
        }
        return result;
    }

    /** Returns all assignments in a new unmodifiable List. */
    public synchronized List<z6a> getAssignments() {
        // Defensive copy so that callers work on a consistent state of the list.
        return Collections.unmodifiableList(new ArrayList<>(assignments));
    }

    /** Resets the assignment list, keeping at most {@code maxEntries} entries. */
    @n81
    public synchronized boolean replaceAssignments(List<z6a> newAssignments) {
        // The old entries are cleared first, so they are gone even when the new list is cut short.
        // The result is addAll's, which is false for an empty list.
        assignments.clear();
        if (newAssignments.size() > maxEntries) {
            n47.f()
                    .m(
                            "Ignored "
                                    + (newAssignments.size() - maxEntries)
                                    + " entries when adding rollout assignments. Maximum allowable: "
                                    + maxEntries);
            // Keeps the first maxEntries entries in their given order. For example, 12 entries
            // with a limit of 10 drops the last 2 and logs "Ignored 2".
            List<z6a> subList = newAssignments.subList(0, maxEntries);
            return assignments.addAll(subList);
        }
        return assignments.addAll(newAssignments);
    }
}
