/*
 * A working copy of a PagedList tied to a coroutine scope. The constructor copies the owner's
 * items, and each List operation then acts only on that copy. replaceContents writes the copy back
 * into the owner and notifies the owner's subscribers. close cancels the scope, after which
 * replaceContents no longer writes anything back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class PagedSnapshot implements AutoCloseable, List, kotlin.jvm.internal.markers.KMutableList {
   public final PagedList owner;
   public final CoroutineScope scope;
   /**
    * The snapshot's own copy; edits here reach the owner only when replaceContents runs.
    */
   public final ArrayList list;
   
   public PagedSnapshot(PagedList value, CoroutineScope scope) {
      this.owner = value;
      this.scope = scope;
      // Copies the owner's items at construction; later changes to the owner are not seen here.
      this.list = new ArrayList(value);
   }
   
   @Override
   public void add(int index, Object element) {
      this.list.add(index, element);
   }
   
   @Override
   public boolean addAll(int index, @NotNull Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.list.addAll(index, elements);
   }

   // Copies the collected items back into the owning list while the scope is still active
   public final void replaceContents() {
      // Leaves the owner untouched when isActive reports false for this snapshot's scope.
      if (!kotlinx.coroutines.CoroutineScopeKt.isActive(this.scope)) {
         return;
      }
      // getSelfCopy returns the owner itself, so target and source are the same list. The lock
      // taken is therefore the owner's own monitor, the one PagedList.isActive also takes.
      PagedList target = PagedList.access$getSelfCopy$p(this.owner);
      PagedList source = this.owner;
      synchronized (target) {
         PagedList.access$getSelfCopy$p(source).clear();
         // Clearing and refilling under one lock keeps other holders of that monitor from seeing a
         // half-written list; addAll reads this snapshot's copy through its toArray.
         PagedList.access$getSelfCopy$p(source).addAll(this);
      }
      // Subscribers are notified only after the lock is released.
      PagedList.access$getSelfCopy$p(this.owner).flush();
   }
   
   @Override
   public void clear() {
      this.list.clear();
   }

   @Override
   public void close() {
      // Cancelling the scope's job makes isActive false, so later replaceContents calls return
      // without touching the owner.
      kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, (java.util.concurrent.CancellationException) null);
      System.out.println("Cancel pagination");
   }
   
   @Override
   public boolean contains(Object element) {
      return this.list.contains(element);
   }
   
   @Override
   public boolean containsAll(@NotNull Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.list.containsAll(elements);
   }
   
   @Override
   public Object get(int index) {
      return this.list.get(index);
   }
   
   @Override
   public int indexOf(Object element) {
      return this.list.indexOf(element);
   }
   
   @Override
   public boolean isEmpty() {
      return this.list.isEmpty();
   }
   
   @Override
   @NotNull
   public Iterator iterator() {
      Iterator iterator = this.list.iterator();
      Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
      return iterator;
   }
   
   @Override
   public int lastIndexOf(Object element) {
      return this.list.lastIndexOf(element);
   }
   
   @Override
   @NotNull
   public ListIterator listIterator() {
      ListIterator iterator = this.list.listIterator();
      Intrinsics.checkNotNullExpressionValue(iterator, "listIterator(...)");
      return iterator;
   }
   
   public int innerSize() {
      return this.list.size();
   }
   
   @Override
   public boolean remove(Object element) {
      return this.list.remove(element);
   }
   
   @Override
   public boolean removeAll(@NotNull Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.list.removeAll(elements);
   }
   
   @Override
   public boolean retainAll(@NotNull Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.list.retainAll(elements);
   }
   
   @Override
   public Object set(int index, Object element) {
      return this.list.set(index, element);
   }

   @Override
   public final int size() {
      // Reports the size of the copy, not of the owner.
      return this.innerSize();
   }
   
   @Override
   @NotNull
   public List subList(int fromIndex, int toIndex) {
      List subList = this.list.subList(fromIndex, toIndex);
      Intrinsics.checkNotNullExpressionValue(subList, "subList(...)");
      return subList;
   }
   
   @Override
   public Object[] toArray() {
      // Builds the array from this snapshot's size and iterator, both of which read the copy.
      return kotlin.jvm.internal.CollectionToArray.toArray(this);
   }
   
   public Object removeAtInternal(int index) {
      return this.list.remove(index);
   }
   
   @Override
   public boolean add(Object element) {
      return this.list.add(element);
   }
   
   @Override
   public boolean addAll(@NotNull Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.list.addAll(elements);
   }
   
   @Override
   @NotNull
   public ListIterator listIterator(int index) {
      ListIterator iterator = this.list.listIterator(index);
      Intrinsics.checkNotNullExpressionValue(iterator, "listIterator(...)");
      return iterator;
   }
   
   @Override
   public final Object remove(int index) {
      // Removes by index from the copy only and returns the removed element.
      return this.removeAtInternal(index);
   }
   
   @Override
   public Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
   }
}
