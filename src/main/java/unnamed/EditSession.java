/*
 * Declares an editing session with two sides: write records addressed by RecordPath, some carrying
 * a long version and listed through getRecords, and cached query state addressed by QueryKey that
 * can be looked up, marked dirty or clean, changed by added and removed Key sets, replaced,
 * retained or removed; runInTransaction returns its Callable's result.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public interface EditSession {
    void insertRecord(RecordPath key, NodeData node, long version);
    void insertRecordWithVersion(RecordPath key, TreeValue node, long version);

    List<WriteRecord> getRecords();

    void clear();
    void trimBefore(long cutoffVersion);

    void applyChanges(QueryKey cacheKey, Set<Key> added, Set<Key> removed);

    CachedState findState(QueryKey key);
    void markDirty(QueryKey key);
    void markClean(QueryKey key);

    <T> T runInTransaction(Callable<T> body);

    void remove(QueryKey key);

    void replace(QueryKey key, TreeValue root);
    void update(RecordPath key, NodeData node);

    void retain(QueryKey key, Set<Key> retained);

    void updateWithVersion(RecordPath key, NodeData node);

    void replaceWithVersion(RecordPath key, TreeValue docRoot);
}
