/*
 * Keeps at most maxSize elements in an ArrayDeque and removes from the head to make room, so the
 * newest elements survive. add is the one place single elements enter, and offer forwards to it.
 * remainingCapacity relies on the size <= maxSize rule that add keeps.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;

@oi3
@GwtCompatible
@vd0
public final class BoundedQueue<E> extends mo4<E> implements Serializable {
    public final Queue<E> queue;

    @j2d
    public final int maxSize;
    public static final long serialVersionUID = 0;

    public BoundedQueue(int maxSize) {
        Preconditions.k(maxSize >= 0, "maxSize (%s) must >= 0", maxSize);
        this.queue = new ArrayDeque<>(maxSize);
        this.maxSize = maxSize;
    }

    public static <E> BoundedQueue<E> create(int maxSize) {
        return new BoundedQueue<>(maxSize);
    }

    @Override
    @n81
    public boolean add(E element) {
        Preconditions.E(element);
        // With zero capacity every element is dropped, yet true is still reported.
        if (this.maxSize == 0) {
            return true;
        }
        // Removing before adding keeps size from ever exceeding maxSize, even for one moment.
        if (size() == maxSize) {
            this.queue.remove();
        }
        this.queue.add(element);
        return true;
    }

    @Override
    @n81
    public boolean addAll(Collection<? extends E> elements) {
        int size = elements.size();
        // When the batch alone fills the queue, the old contents are cleared first. size - maxSize
        // counts the surplus, e.g. 5 elements into maxSize 3 gives 2.
        if (size >= this.maxSize) {
            clear();
            return hg6.a(this, hg6.N(elements, size - this.maxSize));
        }
        return e1(elements);
    }

    @Override
    @n81
    public boolean offer(E e) {
        return add(e);
    }

    public int remainingCapacity() {
        return this.maxSize - size();
    }

    @Override
    public Queue<E> c1() {
        return this.queue;
    }

    @Override
    public Object[] toArray() {
        return super.toArray();
    }
}
