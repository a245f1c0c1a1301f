/*
 * Adds a packed doubly linked list over the parent's entry slots, so iteration follows insertion
 * order, or access order when accessOrder is set. Each slot's long in links stores predecessor+1
 * in its upper half and successor+1 in its lower half, while firstEntry and lastEntry mark the
 * ends, with NO_ENTRY for none. Inserts append at the tail, accessEntry moves an entry to the
 * tail, and moveLastEntry relinks the list when the last slot is compacted into a freed one. The
 * parent's hooks grow, reset and drop links together with its own arrays.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import androidx.annotation.VisibleForTesting;

/**
 * Array-backed hash map whose entries are kept in a doubly linked order: insertion order, or
 * access order when {@code accessOrder} is set.
 */
@SerializableMarker
@FileFacade
public class InsertionOrderHashMap<K, V> extends ArrayBackedHashMap<K, V> {

    // Marks a missing predecessor or successor.
    public static final int NO_ENTRY = -2;

    // Each link holds (predecessor + 1) in the upper 32 bits and (successor + 1) in the lower 32 bits.
    @Nullable
    @VisibleForTesting
    public transient long[] links;

    /**
     * Slot index of the head of the order, or NO_ENTRY when empty; getFirstIndex returns it.
     */
    public transient int firstEntry;

    /**
     * Slot index of the tail; new entries, and accessed ones in access order, are linked after it.
     */
    public transient int lastEntry;

    /**
     * When true, accessEntry moves entries to the tail and createMap builds an access-ordered
     * LinkedHashMap.
     */
    public final boolean accessOrder;

    public InsertionOrderHashMap() {
        this(3);
    }

    public InsertionOrderHashMap(int expectedSize) {
        this(expectedSize, false);
    }

    public InsertionOrderHashMap(int expectedSize, boolean accessOrder) {
        super(expectedSize);
        this.accessOrder = accessOrder;
    }

    public static <K, V> InsertionOrderHashMap<K, V> create() {
        return new InsertionOrderHashMap<>();
    }

    public static <K, V> InsertionOrderHashMap<K, V> createWithExpectedSize(int expectedSize) {
        return new InsertionOrderHashMap<>(expectedSize);
    }

    @Override
    public int adjustIndex(int index, int removedIndex) {
        // An index at or past size() belonged to the former last entry, which moveLastEntry has
        // moved to removedIndex.
        return (index >= size()) ? removedIndex : index;
    }

    @Override
    public int allocateLinks() {
        // Sizes links to the same capacity the parent allocates, so every slot has a link.
        int expectedSize = super.allocateLinks();
        links = new long[expectedSize];

        return expectedSize;
    }

    @Override
    public void accessEntry(int index) {
        if (accessOrder) {
            // Unlink the entry and move it to the end of the order.
            setSucceeds(getPredecessor(index), getSuccessor(index));
            setSucceeds(lastEntry, index);
            setSucceeds(index, NO_ENTRY);
            incrementModCount();
        }
    }

    public final int getPredecessor(int entry) {
        // Unsigned shift isolates the upper half, and subtracting one undoes the +1 encoding; e.g.
        // a stored NO_ENTRY is -1 there, i.e. 0xFFFFFFFF, which reads back as -1 - 1 = -2.
        return ((int) (getLink(entry) >>> 32)) - 1;
    }

    @Override
    public int getSuccessor(int entry) {
        // The int cast keeps only the low 32 bits, then one is subtracted to undo the +1 encoding.
        return ((int) getLink(entry)) - 1;
    }

    public final void setSuccessor(int entry, int succ) {
        long succMask = 0xFFFFFFFFL;
        // Masking to 32 bits stops a negative succ, such as NO_ENTRY, from sign-extending into the
        // predecessor half.
        long succVal = (succ + 1) & succMask;
        setLink(entry, (getLink(entry) & ~succMask) | succVal);
    }

    public final void setPredecessor(int entry, int pred) {
        long predMask = 0xFFFFFFFFL << 32;
        // Widening to long before the shift keeps the whole value in the upper half, and clearing
        // only that half leaves the successor intact.
        long predVal = ((long) (pred + 1)) << 32;
        setLink(entry, (getLink(entry) & ~predMask) | predVal);
    }

    public final void setSucceeds(int pred, int succ) {
        // A NO_ENTRY side updates firstEntry or lastEntry instead of a slot, so callers can link
        // at the list ends without special cases.
        if (pred == NO_ENTRY) {
            firstEntry = succ;
        } else {
            setSuccessor(pred, succ);
        }
        if (succ == NO_ENTRY) {
            lastEntry = pred;
        } else {
            setPredecessor(succ, pred);
        }
    }

    @Override
    public void insertEntry(int entryIndex, @TypeVariableNullness K key, @TypeVariableNullness V value, int hash, int mask) {
        super.insertEntry(entryIndex, key, value, hash, mask);
        // Links the new slot after the current tail and then makes it the tail; on an empty map
        // lastEntry is NO_ENTRY, so the slot also becomes firstEntry.
        setSucceeds(lastEntry, entryIndex);
        setSucceeds(entryIndex, NO_ENTRY);
    }

    @Override
    public void moveLastEntry(int dstIndex, int mask) {
        // Read before the parent moves anything, because it names the slot that will be vacated.
        int srcIndex = size() - 1;
        super.moveLastEntry(dstIndex, mask);
        // First unlinks the removed entry at dstIndex from the order.
        setSucceeds(getPredecessor(dstIndex), getSuccessor(dstIndex));
        // When dstIndex equals srcIndex the removed entry was already last and no relinking is
        // needed.
        if (dstIndex < srcIndex) {
            // The last entry now lives at dstIndex; relink its neighbours there.
            setSucceeds(getPredecessor(srcIndex), dstIndex);
            setSucceeds(dstIndex, getSuccessor(srcIndex));
        }
        // Zeroes the vacated slot's link.
        setLink(srcIndex, 0L);
    }

    @Override
    public void resetLinks(int expectedSize) {
        super.resetLinks(expectedSize);
        firstEntry = NO_ENTRY;
        lastEntry = NO_ENTRY;
    }

    @Override
    public void resizeEntries(int expectedSize) {
        super.resizeEntries(expectedSize);
        // Copies links to the new length, so the existing order survives the resize.
        links = Arrays.copyOf(getLinks(), expectedSize);
    }

    public final long getLink(int i) {
        return getLinks()[i];
    }

    @Override
    public int getFirstIndex() {
        return firstEntry;
    }

    public final void setLink(int i, long value) {
        getLinks()[i] = value;
    }

    @Override
    @IgnorableResult
    public Map<K, V> convertToMap() {
        Map<K, V> result = super.convertToMap();
        // Drops links once the parent has converted its contents to a map.
        links = null;
        return result;
    }

    @Override
    public void clear() {
        // Nothing to reset when the arrays were never allocated.
        if (needsAllocArrays()) {
            return;
        }
        firstEntry = NO_ENTRY;
        lastEntry = NO_ENTRY;
        if (links != null) {
            // Only the first size() slots can hold links.
            Arrays.fill(links, 0, size(), 0);
        }
        super.clear();
    }

    public final long[] getLinks() {
        long[] result = links;
        return Objects.requireNonNull(result);
    }

    @Override
    public Map<K, V> createMap(int expectedSize) {
        // Passes accessOrder along, so a converted map keeps the same ordering mode.
        return new LinkedHashMap<K, V>(expectedSize, 1.0f, accessOrder);
    }


}
