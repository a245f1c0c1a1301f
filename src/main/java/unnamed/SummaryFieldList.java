/*
 * Wraps a list of form fields so that it can be used as a List, exposed as a value, and observed
 * by subscribers. Every List operation forwards to the wrapped list. The Object-typed lookups
 * (contains, indexOf, lastIndexOf, remove) first check that the argument is a FormField. Change
 * notifications are kept separate from the list: subscribers registered through subscribe hear
 * only of notifyChanged calls, and none of the mutating methods make that call.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SummaryFieldList implements List<FormField>, Subscribable, ValueHolder {
   /**
    * Stored as given by the constructor, so changes made through this wrapper and through any
    * other reference to the same list are visible to both.
    */
   public final List<FormField> fields;
   /**
    * Created once per instance by SubscriptionFactory.create(). subscribe and notifyChanged both
    * forward to it.
    */
   public final Subscribable.Subscription subscription;

   /**
    * The constructor performs no null check or copy. A mutable list is needed if callers use add,
    * remove, set or clear.
    */
   public SummaryFieldList(List<FormField> fields) {
      this.fields = fields;
      this.subscription = SubscriptionFactory.create();
   }

   /** The value of the summary is its field list. */
   @Override
   public Object getValue() {
      return this.fields;
   }

   /**
    * Backs size(). It reports the wrapped list's current size, so the count follows every add and
    * remove.
    */
   public int returnFieldCount() {
      return this.fields.size();
   }

   @Override
   public void add(int index, @NonNull FormField element) {
      Intrinsics.checkNotNullParameter(element, "element");
      this.fields.add(index, element);
   }

   @Override
   public boolean add(@NonNull FormField element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.fields.add(element);
   }

   @Override
   public boolean addAll(int index, @NonNull Collection<? extends FormField> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.fields.addAll(index, elements);
   }

   @Override
   public boolean addAll(@NonNull Collection<? extends FormField> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.fields.addAll(elements);
   }

   @Override
   public void clear() {
      this.fields.clear();
   }

   public boolean containsField(@NonNull FormField element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.fields.contains(element);
   }

   @Override
   public boolean containsAll(@NonNull Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.fields.containsAll(elements);
   }

   /**
    * Anything that is not a FormField, null included, answers false without touching the wrapped
    * list. Real fields go through the null-checked containsField.
    */
   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof FormField)) {
         return false;
      } else {
         return this.containsField((FormField)element);
      }
   }

   @Override
   @NonNull
   public FormField get(int index) {
      return this.fields.get(index);
   }

   public int indexOfField(@NonNull FormField element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.fields.indexOf(element);
   }

   @Override
   public final int indexOf(Object element) {
      // A non-FormField argument, null included, gives -1, the usual "not found" value of
      // List.indexOf.
      byte var3 = -1;
      if (!(element instanceof FormField)) {
         return var3;
      } else {
         return this.indexOfField((FormField)element);
      }
   }

   @Override
   public boolean isEmpty() {
      return this.fields.isEmpty();
   }

   @Override
   @NonNull
   public Iterator<FormField> iterator() {
      return this.fields.iterator();
   }

   public int lastIndexOfField(@NonNull FormField element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.fields.lastIndexOf(element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      // Uses the same type check as indexOf, but searches from the end, so with duplicates it
      // returns the last position.
      byte var3 = -1;
      if (!(element instanceof FormField)) {
         return var3;
      } else {
         return this.lastIndexOfField((FormField)element);
      }
   }

   @Override
   @NonNull
   public ListIterator<FormField> listIterator() {
      return this.fields.listIterator();
   }

   @Override
   @NonNull
   public ListIterator<FormField> listIterator(int index) {
      return this.fields.listIterator(index);
   }

   @NonNull
   public FormField removeFieldAt(int index) {
      return fields.remove(index);
   }

   @Override
   public final FormField remove(int index) {
      // Forwards to removeFieldAt, which returns the removed field and shifts later elements down
      // by one.
      return removeFieldAt(index);
   }

   public boolean removeField(@NonNull FormField element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return fields.remove(element);
   }

   @Override
   public final boolean remove(Object element) {
      // A non-FormField argument returns false. Otherwise only the first equal field is removed.
      if (!(element instanceof FormField)) {
         return false;
      } else {
         return this.removeField((FormField)element);
      }
   }

   @Override
   public boolean removeAll(@NonNull Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return fields.removeAll(elements);
   }

   @Override
   public boolean retainAll(@NonNull Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.fields.retainAll(elements);
   }

   @Override
   @NonNull
   public FormField set(int index, @NonNull FormField element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return fields.set(index, element);
   }

   @Override
   public final int size() {
      return returnFieldCount();
   }

   /**
    * Subscribers run only when this is called explicitly. add, set, remove and clear on this list
    * never call it.
    */
   @Override
   public void notifyChanged() {
      this.subscription.notifyChanged();
   }

   @Override
   @NonNull
   public AutoCloseable subscribe(@NonNull kotlin.jvm.functions.Function0<Unit> subscription) {
      Intrinsics.checkNotNullParameter(subscription, "subscription");
      return this.subscription.subscribe(subscription);
   }

   @Override
   @NonNull
   public List<FormField> subList(int fromIndex, int toIndex) {
      return this.fields.subList(fromIndex, toIndex);
   }

   @Override
   public Object[] toArray() {
      // Both toArray variants pass this wrapper, not the wrapped list, to CollectionToArray, so
      // the array is built through this class's own size() and iterator().
      Object[] var10000 = CollectionToArray.toArray((Collection)this);
      return var10000;
   }

   @Override
   public <T> T[] toArray(T[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return (T[])CollectionToArray.toArray((Collection)this, array);
   }
}
