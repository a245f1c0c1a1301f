/*
 * Declares storage operations for flow steps, their plans, selections and key links, with lookups
 * by id, deletes and transaction control through beginTransaction, commit and rollback, plus
 * close. The interface holds no state of its own.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface FlowDao {
    void attachPlan(FlowRef ref, TreeValue treeValue, long flowStepId);

    void attachSelection(FlowRef ref, Selection selection, long flowStepId);

    void beginTransaction();

    void clearAll();

    void close();

    void deleteById(long flowStepId);

    Set<Key> findByFlowId(long filter);

    Set<Key> findByIds(Set<Long> flowStepId);

    void commit();

    long getLastId();

    List<FlowRow> getItems();

    List<FlowStep> getAllSteps();

    void insertOrUpdate(FlowRef ref, PruneForest pruneForest);

    TreeValue loadPlan(FlowRef flowStepId);

    void removeFlow(long values);

    void removeStep(long ref);

    /**
     * Takes an id and two Key sets, where updateLinks takes an id and a single set.
     */
    void replaceLinks(long conflictResolution, Set<Key> keys, Set<Key> itemLinks);

    void rollback();

    void savePlan(FlowRef stepId, TreeValue value);

    void saveSelection(FlowRef ref, Selection selection);

    void saveStep(FlowStep conflictResolution);

    void updateLinks(long model, Set<Key> newLinks);

    void updatePlan(FlowRef flowStepId, TreeValue value);
}
