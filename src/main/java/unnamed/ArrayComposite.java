/*
 * Combines gq3 filters: AnyOf's a returns true as soon as any child's a(base, container) does, and
 * AllOf's a returns true only when every child's does. Children live in items, while size is a
 * cached count that the loops, peek and setLast read instead of items.size(), so every change to
 * items must be followed by updateSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayComposite extends gq3 {
   /**
    * Goes stale after any direct edit to items until updateSize runs.
    */
   public int size = 0;
   public final ArrayList<gq3> items = new ArrayList();
   public ArrayComposite() {
   }

   public void setLast(gq3 component) {
      // With size 0 the index is -1, and ArrayList.set throws IndexOutOfBoundsException.
      this.items.set(this.size - 1, component);
   }

   @m98
   public gq3 peek() {
      return this.size > 0 ? (gq3)this.items.get(this.size - 1) : null;
   }

   public void updateSize() {
      this.size = this.items.size();
   }

   public ArrayComposite(Collection<gq3> filters) {
      this();
      this.items.addAll(filters);
      this.updateSize();
   }

   public static final class AnyOf extends ArrayComposite {
      public AnyOf() {
      }

      public AnyOf(gq3... filters) {
         this(Arrays.asList(filters));
      }

      public AnyOf(Collection<gq3> filters) {
         // size is still 0 at this point, so the filters are added directly
         if (this.size > 1) {
            this.items.add(new AllOf(filters));
         } else {
            this.items.addAll(filters);
         }

         this.updateSize();
      }

      @Override
      public boolean a(gi3 base, gi3 container) {
         // Stops at the first true; an empty AnyOf returns false.
         for(int i = 0; i < this.size; ++i) {
            if (((gq3)this.items.get(i)).a(base, container)) {
               return true;
            }
         }

         return false;
      }

      public void add(gq3 filter) {
         this.items.add(filter);
         this.updateSize();
      }

      @Override
      public String toString() {
         return ieb.k(this.items, ", ");
      }
   }

   public static final class AllOf extends ArrayComposite {
      public AllOf(gq3... filters) {
         this(Arrays.asList(filters));
      }

      public AllOf(Collection<gq3> filters) {
         super(filters);
      }

      @Override
      public boolean a(gi3 base, gi3 container) {
         // Checks children from last to first and stops at the first false; an empty AllOf returns
         // true.
         for(int i = this.size - 1; i >= 0; --i) {
            if (!((gq3)this.items.get(i)).a(base, container)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public String toString() {
         return ieb.k(this.items, "");
      }
   }
}
