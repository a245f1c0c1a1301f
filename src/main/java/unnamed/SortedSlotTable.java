/*
 * Three small ordered maps from int keys 0 to 100 to values. They are identical except for the
 * value type: float arrays, ObjectSlot or ValueSlot. Each one stores values in an array indexed
 * directly by key, and keeps a second array of the keys in use, sorted ascending. keyAt and
 * valueAt therefore walk the entries in key order by position. Unused positions hold EMPTY_KEY,
 * which sorts after every valid key, so the live keys sit at positions 0 to size-1.
 */
package unnamed;

import java.util.Arrays;

public class SortedSlotTable {
   public static class FloatSlotTable {
      /**
       * Marks an unused position in keys; being larger than every valid key (0 to 100), it moves
       * behind the live keys whenever keys is sorted.
       */
      public static final int EMPTY_KEY = 999;
      public int size;
      /**
       * Live keys in ascending order at positions 0 to size-1, followed by EMPTY_KEY; the length
       * of 101 allows one position per possible key.
       */
      public int[] keys;
      /**
       * Indexed by key, not by position; put treats a non-null entry as a key that is already
       * present.
       */
      public float[][] values;

      public FloatSlotTable() {
         this.keys = new int[101];
         this.values = new float[101][];
         // Without clear, the zero-filled keys array would hold key 0 in every slot, and sorting
         // would leave those zeros in front of the real keys.
         this.clear();
      }

      public void put(int key, float[] value) {
         // An existing key is removed first so it is not listed twice; key must be 0 to 100, or
         // the array access throws.
         if (this.values[key] != null) {
            this.remove(key);
         }

         this.values[key] = value;
         this.keys[this.size++] = key;
         // The new key is appended at position size and the whole array is sorted, which keeps
         // EMPTY_KEY at the end. Example: keys 2, 7 with size 2; put(5) gives 2, 7, 5, then 2, 5,
         // 7 with size 3.
         Arrays.sort(this.keys);
      }

      public void clear() {
         Arrays.fill(this.keys, 999);
         Arrays.fill(this.values, (Object)null);
         this.size = 0;
      }

      /**
       * Prints to standard out the live keys, then each value's contents in key order.
       */
      public void dump() {
         System.out.println("V: " + Arrays.toString(Arrays.copyOf(this.keys, this.size)));
         System.out.print("K: [");

         for (int i = 0; i < this.size; ++i) {
            System.out.print(new StringBuilder().append(i == 0 ? "" : ", ").append(Arrays.toString(this.valueAt(i))).toString());
         }

         System.out.println("]");
      }

      public int keyAt(int index) {
         return this.keys[index];
      }

      public void remove(int key) {
         // Clears the value, then compacts keys in one pass: once the removed key is passed,
         // firstOut runs one ahead of firstIn, so later keys shift left. Example: keys 2, 5, 7
         // with size 3; remove(5) puts 7 at position 1 and EMPTY_KEY at position 2, and size
         // becomes 2.
         this.values[key] = (float[])null;
         int firstIn = 0;
         int firstOut = 0;

         for (int count = this.size; firstIn < count; ++firstIn) {
            if (key == this.keys[firstIn]) {
               this.keys[firstIn] = 999;
               ++firstOut;
            }

            if (firstIn != firstOut) {
               this.keys[firstIn] = this.keys[firstOut];
            }

            ++firstOut;
         }

         this.size = this.size - 1;
      }

      public int size() {
         return this.size;
      }

      /**
       * Maps position i to its key, then the key to its value, so i must be below size to reach a
       * live entry.
       */
      public float[] valueAt(int i) {
         return this.values[this.keys[i]];
      }

   }

   /**
    * Same layout, ordering and removal rules as FloatSlotTable, but holding ObjectSlot values.
    */
   public static class ObjectSlotTable {
      public static final int EMPTY_KEY = 999;
      public int size;
      public int[] keys;
      public ObjectSlot[] values;

      public ObjectSlotTable() {
         this.keys = new int[101];
         this.values = new ObjectSlot[101];
         this.clear();
      }

      public void put(int key, ObjectSlot value) {
         if (this.values[key] != null) {
            this.remove(key);
         }

         this.values[key] = value;
         this.keys[this.size++] = key;
         Arrays.sort(this.keys);
      }

      public void clear() {
         Arrays.fill(this.keys, 999);
         Arrays.fill(this.values, (Object)null);
         this.size = 0;
      }

      public void dump() {
         System.out.println("V: " + Arrays.toString(Arrays.copyOf(this.keys, this.size)));
         System.out.print("K: [");

         for (int i = 0; i < this.size; ++i) {
            System.out.print(new StringBuilder().append(i == 0 ? "" : ", ").append(this.valueAt(i)).toString());
         }

         System.out.println("]");
      }

      public int keyAt(int index) {
         return this.keys[index];
      }

      public void remove(int key) {
         this.values[key] = (ObjectSlot)null;
         int firstIn = 0;
         int firstOut = 0;

         for (int count = this.size; firstIn < count; ++firstIn) {
            if (key == this.keys[firstIn]) {
               this.keys[firstIn] = 999;
               ++firstOut;
            }

            if (firstIn != firstOut) {
               this.keys[firstIn] = this.keys[firstOut];
            }

            ++firstOut;
         }

         this.size = this.size - 1;
      }

      public int size() {
         return this.size;
      }

      public ObjectSlot valueAt(int i) {
         return this.values[this.keys[i]];
      }

   }

   /**
    * Same layout, ordering and removal rules as FloatSlotTable, but holding ValueSlot values.
    */
   public static class ValueSlotTable {
      public static final int EMPTY_KEY = 999;
      public int size;
      public int[] keys;
      public ValueSlot[] values;

      public ValueSlotTable() {
         this.keys = new int[101];
         this.values = new ValueSlot[101];
         this.clear();
      }

      public void put(int key, ValueSlot value) {
         if (this.values[key] != null) {
            this.remove(key);
         }

         this.values[key] = value;
         this.keys[this.size++] = key;
         Arrays.sort(this.keys);
      }

      public void clear() {
         Arrays.fill(this.keys, 999);
         Arrays.fill(this.values, (Object)null);
         this.size = 0;
      }

      public void dump() {
         System.out.println("V: " + Arrays.toString(Arrays.copyOf(this.keys, this.size)));
         System.out.print("K: [");

         for (int i = 0; i < this.size; ++i) {
            System.out.print(new StringBuilder().append(i == 0 ? "" : ", ").append(this.valueAt(i)).toString());
         }

         System.out.println("]");
      }

      public int keyAt(int index) {
         return this.keys[index];
      }

      public void remove(int key) {
         this.values[key] = (ValueSlot)null;
         int firstIn = 0;
         int firstOut = 0;

         for (int count = this.size; firstIn < count; ++firstIn) {
            if (key == this.keys[firstIn]) {
               this.keys[firstIn] = 999;
               ++firstOut;
            }

            if (firstIn != firstOut) {
               this.keys[firstIn] = this.keys[firstOut];
            }

            ++firstOut;
         }

         this.size = this.size - 1;
      }

      public int size() {
         return this.size;
      }

      public ValueSlot valueAt(int i) {
         return this.values[this.keys[i]];
      }

   }
}
