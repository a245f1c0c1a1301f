/*
 * Iterates an int progression from first towards last by step, and last is its final value.
 */
package unnamed;
import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {

    public final int step;

    public final int finalElement;

    public boolean hasNextElement;

    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // The progression is empty when step points away from last: first 5, last 1, step 1 gives
        // no values. last must be reachable from first in whole steps; for example, 1 to 7 by 3
        // yields 1, 4, 7.
        this.hasNextElement = step > 0 ? first <= last : first >= last;
        this.next = !this.hasNextElement ? last : first;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value != this.finalElement) {
            this.next = this.step + value;
        } else if (this.hasNextElement) {
            this.hasNextElement = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextElement;
    }
}
