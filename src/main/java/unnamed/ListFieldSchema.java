/*
 * Two strategies for list-valued fields addressed by a message object and an offset, chosen
 * through full() or lite(). Each can make the list at an offset immutable, merge another message's
 * list into it, or return a list to add to. FullSchema branches on the runtime class of the list
 * it finds, covering empty lists, the unmodifiable empty-list class and several library list
 * types, while LiteSchema casts every value to m66.k. Both install any new list by passing it to
 * hlc.t0 with the same message and offset.
 */
package unnamed;

import com.google.protobuf.CheckReturnValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@CheckReturnValue
public abstract class ListFieldSchema {
    public static final class FullSchema extends ListFieldSchema {
        /**
         * The class that Collections.unmodifiableList gives for an empty list; lists of this class
         * or a subclass are copied rather than written to.
         */
        public static final Class<?> EMPTY_LIST_CLASS;

        static {
            EMPTY_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();
        }

        public FullSchema() {
        }

        public FullSchema(SchemaTag tag) {
            this();
        }

        public static List getList(Object message, long offset) {
            return (List)hlc.Q(message, offset);
        }

        // Returns the list at the offset, replacing it first with a mutable one
        // that has room for the extra elements where needed.
        public static List mutableListAt(Object message, long offset, int extraCapacity) {
            List newList;
            List list = ListFieldSchema.FullSchema.getList(message, offset);
            // An empty list is replaced outright with capacity extraCapacity: a wr6 for an xr6,
            // m66.k.a for a list that is both fa9 and m66.k, and an ArrayList otherwise.
            if(list.isEmpty()) {
                if(list instanceof xr6) {
                    list = new wr6(extraCapacity);
                }
                else if(!(list instanceof fa9) || !(list instanceof m66.k)) {
                    list = new ArrayList(extraCapacity);
                }
                else {
                    list = ((m66.k)list).a(extraCapacity);
                }

                hlc.t0(message, offset, list);
            }
            else if(ListFieldSchema.FullSchema.EMPTY_LIST_CLASS.isAssignableFrom(list.getClass())) {
                newList = new ArrayList(list.size() + extraCapacity);
                ((ArrayList)newList).addAll(list);
                hlc.t0(message, offset, newList);
                list = newList;
            }
            else if(list instanceof gkc) {
                newList = new wr6(list.size() + extraCapacity);
                ((wr6)newList).addAll(((gkc)list));
                hlc.t0(message, offset, newList);
                list = newList;
            }
            else if(list instanceof fa9 && list instanceof m66.k) {
                m66.k protobufList = (m66.k)list;
                if(!protobufList.U()) {
                    newList = protobufList.a(list.size() + extraCapacity);
                    hlc.t0(message, offset, newList);
                    list = newList;
                }
            }

            return list;
        }

        @Override
        public void makeImmutable(Object message, long offset) {
            List immutable;
            List list = (List)hlc.Q(message, offset);
            if(list instanceof xr6) {
                immutable = ((xr6)list).h0();
            }
            else if(ListFieldSchema.FullSchema.EMPTY_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }
            else if(list instanceof fa9 && list instanceof m66.k) {
                if(((m66.k)list).U()) {
                    ((m66.k)list).B();
                }

                return;
            }
            else {
                immutable = Collections.unmodifiableList(list);
            }

            hlc.t0(message, offset, immutable);
        }

        @Override
        public void mergeFrom(Object message, Object other, long offset) {
            List otherList = ListFieldSchema.FullSchema.getList(other, offset);
            List target = ListFieldSchema.FullSchema.mutableListAt(message, offset, otherList.size());
            int targetSize = target.size();
            int otherSize = otherList.size();
            if(targetSize > 0 && otherSize > 0) {
                target.addAll(otherList);
            }

            if(targetSize > 0) {
                otherList = target;
            }

            hlc.t0(message, offset, otherList);
        }

        @Override
        public List mutableListAt(Object message, long offset) {
            // Uses 10 spare slots when no size hint is given.
            return ListFieldSchema.FullSchema.mutableListAt(message, offset, 10);
        }
    }

    public static final class LiteSchema extends ListFieldSchema {
        public LiteSchema() {
        }

        public LiteSchema(SchemaTag tag) {
            this();
        }

        public static m66.k getLazyList(Object message, long offset) {
            return (m66.k)hlc.Q(message, offset);
        }

        @Override
        public void makeImmutable(Object message, long offset) {
            // B() is called on whatever the offset holds, so a value that is not an m66.k fails
            // the cast in getLazyList.
            ListFieldSchema.LiteSchema.getLazyList(message, offset).B();
        }

        @Override
        public void mergeFrom(Object message, Object other, long offset) {
            m66.k target = ListFieldSchema.LiteSchema.getLazyList(message, offset);
            m66.k otherList = ListFieldSchema.LiteSchema.getLazyList(other, offset);
            int targetSize = target.size();
            int otherSize = otherList.size();
            if(targetSize > 0 && otherSize > 0) {
                // When U() is false the target is first replaced by a(targetSize + otherSize),
                // e.g. 2 + 3 gives 5, and the appended list is what gets installed.
                if(!target.U()) {
                    target = target.a(targetSize + otherSize);
                }

                target.addAll(otherList);
            }

            // As in FullSchema, an empty target installs the other message's list object itself.
            if(targetSize > 0) {
                otherList = target;
            }

            hlc.t0(message, offset, otherList);
        }

        @Override
        public List mutableListAt(Object message, long offset) {
            m66.k list = ListFieldSchema.LiteSchema.getLazyList(message, offset);
            // Growth when U() is false: size 0 gives a(10) and size 4 gives a(8); the new list is
            // installed before being returned.
            if(!list.U()) {
                int size = list.size();
                list = list.a((size == 0 ? 10 : size * 2));
                hlc.t0(message, offset, list);
            }

            return list;
        }
    }

    /**
     * Shared instances returned by full() and lite().
     */
    public static final ListFieldSchema FULL_SCHEMA;
    public static final ListFieldSchema LITE_SCHEMA;

    static {
        FULL_SCHEMA = new FullSchema(null);
        LITE_SCHEMA = new LiteSchema(null);
    }

    /**
     * The tag argument is ignored.
     */
    public ListFieldSchema(SchemaTag tag) {
        this();
    }

    public ListFieldSchema() {
    }

    public static ListFieldSchema full() {
        return ListFieldSchema.FULL_SCHEMA;
    }

    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeFrom(Object message, Object other, long offset);

    public static ListFieldSchema lite() {
        return ListFieldSchema.LITE_SCHEMA;
    }

    public abstract List mutableListAt(Object message, long offset);
}
