/*
 * A List that wraps a delegate list and runs each indexed operation while holding lock x from
 * SynchronizedCollection. subList wraps its view with the same lock, so a parent list and its
 * sub-lists share one monitor. The listIterator methods return the delegate's iterator without
 * taking the lock.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public class SynchronizedList extends SynchronizedCollection implements List {
   /**
    * Fixed serialization id for this class.
    */
   public static final long serialVersionUID = -1403835447328619437L;

   public SynchronizedList(List list) {
      super(list);
   }

   /**
    * Each call returns a new wrapper built through the one-argument constructor.
    */
   public static List wrap(List list) {
      return new SynchronizedList(list);
   }

   @Override
   public void add(int index, Object object) {
      synchronized(super.x) {
         this.getDelegate().add(index, object);
      }
   }

   @Override
   public boolean addAll(int index, Collection collection) {
      synchronized(super.x) {
         return this.getDelegate().addAll(index, collection);
      }
   }

   /**
    * The wrapped list, stored by the superclass in c.
    */
   public List getDelegate() {
      return (List)super.c;
   }

   @Override
   public Object get(int index) {
      synchronized(super.x) {
         return this.getDelegate().get(index);
      }
   }

   @Override
   public int indexOf(Object object) {
      synchronized(super.x) {
         return this.getDelegate().indexOf(object);
      }
   }

   @Override
   public int lastIndexOf(Object object) {
      synchronized(super.x) {
         return this.getDelegate().lastIndexOf(object);
      }
   }

   @Override
   public ListIterator listIterator() {
      // Returned without locking; the iterator then works directly on the delegate.
      return this.getDelegate().listIterator();
   }

   @Override
   public ListIterator listIterator(int index) {
      return this.getDelegate().listIterator(index);
   }

   @Override
   public Object remove(int index) {
      synchronized(super.x) {
         return this.getDelegate().remove(index);
      }
   }

   @Override
   public Object set(int index, Object object) {
      synchronized(super.x) {
         return this.getDelegate().set(index, object);
      }
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      synchronized(super.x) {
         List list = this.getDelegate().subList(fromIndex, toIndex);
         // The sub-list is created under the lock and wrapped with that same lock, so operations
         // on the view and on this list cannot overlap.
         return new SynchronizedList(list, super.x);
      }
   }

   /**
    * Lets sub-lists share the lock of the list they came from.
    */
   public SynchronizedList(List list, Object lock) {
      super(list, lock);
   }
}
