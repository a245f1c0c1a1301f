/*
 * Iterates a Heap's backing array from index 1 to size, then any elements queued in forgetMeNot,
 * and supports remove during iteration. remove fills the freed slot with the last element and
 * re-sifts it. If that element sifts up behind the cursor it is queued so it is still visited;
 * otherwise the cursor steps back so the slot is revisited.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class HeapIterator implements Iterator {

    /**
     * Next array index to return; starts at 1 because the heap array is 1-based.
     */
    public int cursor;
    /**
     * Array index of the last element returned by next, or -1 when that element came from the
     * queue or none is pending.
     */
    public int lastReturned;
    public final Heap heap;
    private ArrayDeque<Object> forgetMeNot;
    private Object lastReturnedElement;

    public HeapIterator(Heap heap) {
        this.heap = heap;
        this.cursor = 1;
        this.lastReturned = -1;
    }

    @Override
    public boolean hasNext() {
        return cursor <= heap.size || (forgetMeNot != null && !forgetMeNot.isEmpty());
    }

    @Override
    public Object next() {
        if (!hasNext())
            throw new NoSuchElementException();

        if (cursor > heap.size) {
            lastReturned = -1;
            lastReturnedElement = forgetMeNot.poll();
            return lastReturnedElement;
        }

        lastReturnedElement = null;
        lastReturned = cursor;

        return heap.elements[cursor++];
    }

    @Override
    public void remove() {
        int removed = lastReturned;

        if (removed == -1 && lastReturnedElement != null) {
            // A queued element is found by identity. Scanning downward leaves removed at the
            // lowest matching index.
            for (int i = heap.size; i >= 1; i--)
                if (heap.elements[i] == lastReturnedElement)
                    removed = i;
        }

        if (removed == -1)
            throw new IllegalStateException();

        final Object[] elements = heap.elements;

        int mark = heap.size;

        // move the last element into the freed slot
        elements[removed] = elements[mark];
        elements[mark] = null;

        heap.size--;

        Object moved = null;

        // Skipped when the removed slot was the last one, since nothing moved into it. Removing
        // index 5 of 5 leaves size 4 and only steps the cursor back from 6 to 5.
        if (heap.size != 0 && removed <= heap.size) {
            final int comp = (removed > 1) ? Heap.compare(heap, elements[removed], elements[removed / 2]) : 0;

            if (heap.minHeap) {
                if (removed > 1 && comp < 0) { // is less than and is min-heap
                    moved = elements[removed];
                    heap.siftUpMin(removed);
                } else {
                    heap.siftDownMin(removed);
                }
            } else {
                if (removed > 1 && comp > 0) { // is greater than and is max-heap
                    moved = elements[removed];
                    heap.siftUpMax(removed);
                } else {
                    heap.siftDownMax(removed);
                }
            }
        }

        if (lastReturned != -1) {
            if (moved == null) {
                cursor--;
            } else {
                if (forgetMeNot == null)
                    forgetMeNot = new ArrayDeque<Object>();
                forgetMeNot.add(moved);
            }
        }
        lastReturned = -1;
        lastReturnedElement = null;
    }
}
