/*
 * Holds a list that callers can only read, while every change goes through a Transaction.
 * newTransaction discards any open transaction, then attaches a new one that copies the current
 * items and readOnly flag into its own pending list, and may fire onAttached. The caller edits
 * that pending copy with clearItems, addItems or tryAddItems. commit then swaps the copy into the
 * backing list under the list's lock, while dispatch abandons it; both fire onDetached and unlink
 * the transaction from the list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.markers.KMappedMarker;

@SourceDebugExtension({"SMAP\nPagedList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PagedList.kt\ncom/example/app/v2/domain/model/PagedList\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,114:1\n1#2:115\n*E\n"})
public class PagedList2<T> implements List<T>, KMappedMarker {
    // Listener for attach, commit, dispatch and reset events; when it is null, no notifications
    // are sent.
    @Nullable
    public Callback callback;

    // The live items. They are replaced in place by commit and emptied by reset, never through the
    // List mutators, which all throw.
    @NotNull
    public final ArrayList<T> backingList;
    // Starts true; each commit copies in the transaction's flag, which clearItems sets to true and
    // an empty addItems sets to false.
    public boolean readOnly;

    // The currently attached transaction, set by Transaction.attach and cleared by release;
    // hasTransaction reports whether one is present.
    @Nullable
    public Transaction<T> transaction;

    public interface Callback {
        void onAttached();

        void onDetached();
    }

    // Staged edit of one PagedList2. It works on a private copy of the items and only touches the
    // list on attach, commit and release. notifyOnAttach decides whether onAttached fires when
    // newTransaction attaches it.
    public static final class Transaction<T> {
        public final boolean notifyOnAttach;

        @Nullable
        public PagedList2<T> pagedList;

        @Nullable
        public ArrayList<T> pendingItems;
        public boolean readOnly;

        public Transaction(boolean z) {
            this.notifyOnAttach = z;
        }

        /**
         * An empty list adds nothing but clears readOnly, so a following commit leaves the list
         * with readOnly false. Non-empty items are appended to the pending copy, which exists only
         * after attach.
         */
        @NotNull
        public final Transaction<T> addItems(@NotNull List<? extends T> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            if (items.isEmpty()) {
                this.readOnly = false;
                return this;
            }
            ArrayList<T> arrayList = this.pendingItems;
            if (arrayList != null) {
                arrayList.addAll(items);
            }
            return this;
        }

        /**
         * Links the transaction and the list to each other, then snapshots the list's current
         * items and readOnly flag so that edits start from the live state. newTransaction calls
         * this while holding the list's lock.
         */
        public final void attach(@NotNull PagedList2<T> pagedList) {
            Intrinsics.checkNotNullParameter(pagedList, "pagedList");
            this.pagedList = pagedList;
            PagedList2.access$setTransaction(pagedList, this);
            this.pendingItems = new ArrayList<>(PagedList2.access$getBackingList(pagedList));
            this.readOnly = PagedList2.access$getReadOnly(pagedList);
        }

        /**
         * Empties only the pending copy and sets readOnly to true; the live list is unchanged
         * until commit.
         */
        public final void clearItems() {
            ArrayList<T> arrayList = this.pendingItems;
            if (arrayList != null) {
                arrayList.clear();
            }
            this.readOnly = true;
        }

        /**
         * Under the list's lock, copies the flag and replaces the live items with the pending
         * copy, so the clear and the refill happen as one step for any code holding the same lock.
         * The callback runs after the lock is released. Once release has run, pagedList is null
         * and this does nothing.
         */
        public final void commit() {
            PagedList2<T> pagedList = this.pagedList;
            if (pagedList == null) {
                return;
            }
            synchronized (pagedList) {
                PagedList2.access$setReadOnly(pagedList, this.readOnly);
                PagedList2.access$getBackingList(pagedList).clear();
                ArrayList backingList = PagedList2.access$getBackingList(pagedList);
                ArrayList<T> arrayList = this.pendingItems;
                Intrinsics.checkNotNull(arrayList);
                backingList.addAll(arrayList);
            }
            notifyDetached();
            release();
        }

        /**
         * Ends the transaction without applying the pending copy, so the live list keeps its
         * items, but onDetached still fires and the link is cleared. newTransaction uses this to
         * discard an earlier open transaction.
         */
        public final void dispatch() {
            notifyDetached();
            release();
        }

        /**
         * Fires onAttached only when three things hold: the transaction was created with
         * notifyOnAttach true, it is attached, and the list has a callback.
         */
        public final void notifyAttached() {
            PagedList2<T> pagedList;
            Callback callback;
            if (!this.notifyOnAttach || (pagedList = this.pagedList) == null || (callback = PagedList2.access$getCallback(pagedList)) == null) {
                return;
            }
            callback.onAttached();
        }

        /**
         * Unlike onAttached, onDetached fires whatever notifyOnAttach was, as long as the
         * transaction is attached and a callback is set.
         */
        public final void notifyDetached() {
            Callback callback;
            PagedList2<T> pagedList = this.pagedList;
            if (pagedList == null || (callback = PagedList2.access$getCallback(pagedList)) == null) {
                return;
            }
            callback.onDetached();
        }

        /**
         * Unlinks both sides under the list's lock. Later calls to commit, dispatch or the notify
         * methods become no-ops, though pendingItems keeps its contents.
         */
        public final void release() {
            PagedList2<T> pagedList = this.pagedList;
            if (pagedList == null) {
                return;
            }
            synchronized (pagedList) {
                this.pagedList = null;
                PagedList2.access$setTransaction(pagedList, null);
                Unit unit = Unit.INSTANCE;
            }
        }

        /**
         * Example: with num 20 and 20 pending items, addItems runs with an empty list and readOnly
         * becomes false. With 19 items, or with num null or negative, nothing changes.
         */
        public final void tryAddItems(@Nullable Integer num) {
            ArrayList<T> arrayList = this.pendingItems;
            if (arrayList == null) {
                return;
            }
            // Once the expected count is reached, an empty page marks the end of the data.
            if (num != null && num.intValue() >= 0 && arrayList.size() >= num.intValue()) {
                addItems((List<? extends T>) CollectionsKt.emptyList());
            }
        }
    }

    // Passes bit 0 set, so the default-argument constructor always creates a fresh empty backing
    // list.
    public PagedList2() {
        this(null, 1, null);
    }

    // Uses the given list object itself as the backing store, and starts with readOnly true.
    public PagedList2(@NotNull ArrayList<T> mList) {
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.backingList = mList;
        this.readOnly = true;
    }

    // Bit 0 of i marks list as omitted, in which case a new ArrayList replaces it.
    public PagedList2(ArrayList list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    // Static accessors used by Transaction.
    public static final Callback access$getCallback(PagedList2 pagedList) {
        return pagedList.callback;
    }

    public static final boolean access$getReadOnly(PagedList2 pagedList) {
        return pagedList.readOnly;
    }

    public static final ArrayList access$getBackingList(PagedList2 pagedList) {
        return pagedList.backingList;
    }

    public static final void access$setReadOnly(PagedList2 pagedList, boolean readOnly) {
        pagedList.readOnly = readOnly;
    }

    public static final void access$setTransaction(PagedList2 pagedList, Transaction transaction) {
        pagedList.transaction = transaction;
    }

    // Bit 0 of i means z was omitted, so notifyOnAttach defaults to true; a non-null obj marks an
    // unsupported super call and is rejected.
    public static Transaction newTransaction$default(PagedList2 pagedList, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: newTransaction");
        }
        return pagedList.newTransaction((i & 1) != 0 ? true : z);
    }

    // Empties the live list directly, without touching readOnly or the attached transaction, and
    // then fires onDetached.
    public final void reset() {
        this.backingList.clear();
        Callback callback = this.callback;
        if (callback != null) {
            callback.onDetached();
        }
    }

    // Every List mutator throws, so the contents change only through Transaction.commit or reset.
    @Override // java.util.List
    public void add(int index, T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public boolean addAll(int index, Collection<? extends T> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // The read methods delegate straight to backingList; the iterators and subList they return are
    // the backing list's own, not copies.
    @Override // java.util.List
    public boolean contains(Object element) {
        return this.backingList.contains(element);
    }

    @Override
    public boolean containsAll(@NotNull Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.backingList.containsAll(collection);
    }

    @Override
    public T get(int index) {
        return this.backingList.get(index);
    }

    public int getListSize() {
        return this.backingList.size();
    }

    @Override
    public int indexOf(Object obj) {
        return this.backingList.indexOf(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.backingList.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        Iterator<T> it = this.backingList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        return it;
    }

    public final boolean hasTransaction() {
        return this.transaction != null;
    }

    // Discards any open transaction through dispatch, which fires onDetached, before attaching the
    // new one under this list's lock. onAttached then fires outside the lock, but only if z is
    // true.
    @NotNull
    public final Transaction<T> newTransaction(boolean z) {
        Transaction<T> transaction = this.transaction;
        if (transaction != null) {
            transaction.dispatch();
        }
        Transaction<T> transaction2 = new Transaction<>(z);
        synchronized (this) {
            transaction2.attach(this);
        }
        transaction2.notifyAttached();
        return transaction2;
    }

    @Override
    public int lastIndexOf(Object element) {
        return this.backingList.lastIndexOf(element);
    }

    @Override
    @NotNull
    public ListIterator<T> listIterator() {
        ListIterator<T> listIterator = this.backingList.listIterator();
        Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
        return listIterator;
    }

    @Override
    @NotNull
    public ListIterator<T> listIterator(int index) {
        ListIterator<T> listIterator = this.backingList.listIterator(index);
        Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
        return listIterator;
    }

    public final void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    @Override
    public final int size() {
        return getListSize();
    }

    @Override
    @NotNull
    public List<T> subList(int fromIndex, int toIndex) {
        List<T> subList = this.backingList.subList(fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(subList, "subList(...)");
        return subList;
    }

    // Both toArray forms build the array from this list's own size and contents through
    // CollectionToArray.
    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public boolean add(T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public T remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator<T> unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Reports the flag as of the last commit, or true if nothing has been committed yet.
    public final boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public T set(int index, T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) CollectionToArray.toArray(this, array);
    }

    @Override
    public void sort(Comparator<? super T> comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
