package unnamed;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.jsoup.helper.Validate;
import org.jsoup.parser.ParseSettings;

/**
 * Insertion-ordered attribute list kept in two parallel arrays. keys[i] pairs with vals[i] for
 * every i below size, and every slot from size up is null. Keys that start with '/' and have more
 * characters after it are internal; iteration, asList and html skip them.
 */
public class Attributes implements Iterable<Attribute>, Cloneable {
  public static final String EMPTY_STRING = "";
  public static final int SIZE_INITIAL = 3;
  public static final int SIZE_GROWTH_FACTOR = 2;

  public static final String DATA_PREFIX = "data-";

  // prefix that marks internal (pseudo) keys
  public static final char PSEUDO_PREFIX_CHAR = '/';


  public static final int NOT_FOUND = -1;

  public int size = 0; // number of slots used (not capacity, which is keys.length)
  public String keys[] = new String[SIZE_INITIAL];
  public Object vals[] = new Object[SIZE_INITIAL];

  public Attributes() {
  }

  /**
   * Null becomes the empty string. Any non-null value must be a String, or the cast throws
   * ClassCastException.
   */
  public static String stringOrEmpty(@MaybeNull Object maybeString) {
    return maybeString == null ? EMPTY_STRING : (String) maybeString;
  }

  public static String dataKey(String arg) {
    return DATA_PREFIX + arg;
  }

  /**
   * "foo" becomes "/foo".
   */
  public static String toInternalKey(String key) {
    return PSEUDO_PREFIX_CHAR + key;
  }

  /**
   * Shifts later entries left by one and nulls the freed last slot. Example: with size 4 and index
   * 1, shifted is 2, so entries 2 and 3 move to 1 and 2 and slot 3 is cleared.
   */
  public final void removeIndex(int index) {
    Validate.e(index >= size);
    int shifted = size - index - 1;
    if (shifted > 0) {
      System.arraycopy(keys, index + 1, keys, index, shifted);
      System.arraycopy(vals, index + 1, vals, index, shifted);
    }
    size--;
    keys[size] = null; // release hold
    vals[size] = null;
  }

  /**
   Remove an attribute by key. <b>Case sensitive.</b>
   @param key attribute key
   */
  public void removeKey(String key) {
    int index = indexOfKey(key);
    if (index != NOT_FOUND) removeIndex(index);
  }

  /**
   Remove an attribute by key. <b>Case insensitive.</b>
   @param key attribute key
   */
  public void removeKeyIgnoreCase(String key) {
    int index = indexOfKeyIgnoreCase(key);
    if (index != NOT_FOUND) removeIndex(index);
  }

  public Map<String, String> dataMap() {
    return new DataMap(this);
  }

  /**
   * Get the number of attributes in this set.
   * @return size
   */
  public int size() {
    return size;
  }

  /**
   * Test if this set has no attributes.
   * @return true if empty
   */
  public boolean isEmpty() {
    return size == 0;
  }

  /**
   * Add a new attribute. Will produce duplicates if the key already exists.
   * @see Attributes#putAttribute(Attribute).
   */
  public Attributes add(String key, @MaybeNull String value) {
    addObject(key, value);
    return this;
  }

  /**
   * Appends without looking for an existing key, so repeated keys are kept side by side.
   */
  public final void addObject(String key, @MaybeNull Object value) {
    ensureCapacity(size + 1);
    keys[size] = key;
    vals[size] = value;
    size++;
  }

  /**
  Add all the attributes from the incoming set to this set.
  @param incoming attributes to add to these attributes.
   */
  public void addAll(Attributes incoming) {
    if (incoming.size() == 0)
      return;
    // Grows once for the whole batch rather than once per attribute.
    ensureCapacity(size + incoming.size);

    boolean needsPut = size != 0; // if this set is empty, no need to check existing set, so can add() directly
    // (and incoming we know is deduped). If this set is not empty, then need to add as a dedupe
    for (Attribute attr : incoming) {
      if (needsPut)
        putAttribute(attr);
      else
        add(attr.getKey(), attr.getValue());
    }
  }

  public Attributes putAttribute(Attribute attribute) {
    Validate.n(attribute);
    // Replaces the value of an exact-case match, or appends if there is none.
    put2(attribute.getKey(), attribute.getValue());
    attribute.y = this;
    return this;
  }

  /**
   Get an attribute value by key.
   @param key the (case-sensitive) attribute key
   @return the attribute value if set; or empty string if not set (or a boolean attribute).
   @see #hasKey(String)
   */
  public String getValue(String key) {
    int i = indexOfKey(key);
    return i == NOT_FOUND ? EMPTY_STRING : stringOrEmpty(vals[i]);
  }

  /**
   Get an attribute's value by case-insensitive key
   @param key the attribute key
   @return the first matching attribute value if set; or empty string if not set (ora boolean attribute).
   */
  public String getValueIgnoreCase(String key) {
    int i = indexOfKeyIgnoreCase(key);
    return i == NOT_FOUND ? EMPTY_STRING : stringOrEmpty(vals[i]);
  }

  /**
   Retrieves a raw object attribute by key.
   @param key case-insensitive key
   @return the Object value of the attribute; may be null.
   */
  @MaybeNull
  public Object getObject(String key) {
    Validate.n(key);
    // Both "foo" and "/foo" reach the same internal entry, and the match ignores case.
    int i = indexOfKeyIgnoreCase(isInternalKey(key) ? key : toInternalKey(key));
    return i == NOT_FOUND ? null : vals[i];
  }

  public Attributes putObject(String key, Object value) {
    Validate.n(key);
    // Stored under the internal key, so these values never appear in iteration or html and never
    // reach the String casts there.
    if (!isInternalKey(key))
      key = toInternalKey(key);
    Validate.n(value);
    int i = indexOfKey(key);
    if (i != NOT_FOUND)
      vals[i] = value;
    else
      addObject(key, value);
    return this;
  }

  public Attributes put2(String key, @MaybeNull String value) {
    Validate.n(key);
    int i = indexOfKey(key);
    if (i != NOT_FOUND)
      vals[i] = value;
    else
      add(key, value);
    return this;
  }

  /**
   Set a boolean attribute: if true, the key is put without a value; if false, the attribute is removed.
   @return these attributes
   */
  public Attributes put(String key, boolean value) {
    // true matches an existing key ignoring case and leaves it with a null value. false removes
    // only an exact-case match.
    if (value)
      putIgnoreCase(key, null);
    else
      removeKey(key);
    return this;
  }

  /**
   Put an attribute on this element. If this element already has an attribute with the key, its value is updated;
   otherwise, a new attribute is added. The attribute will be added with the declared case of the key.
   @param key attribute key
   @param value attribute value. If {@code null}, the attribute will be set to the key alone.
   */
  public void putIgnoreCase(String key, @MaybeNull String value) {
    int i = indexOfKeyIgnoreCase(key);
    if (i != NOT_FOUND) {
      vals[i] = value;
      // The stored key takes the new spelling. With "ID" present, putting "id" leaves one entry
      // keyed "id".
      if (!keys[i].equals(key)) // case changed, update
        keys[i] = key;
    } else
      add(key, value);
  }

  /**
   Get the HTML representation of these attributes.
   @return HTML
   */
  public String html() {
    StringBuilder accum = StringUtil.borrowBuilder();
    try {
      appendHtml(accum, (new Document("")).D3());
    } catch (IOException exception) { // ought never happen
      throw new SerializationException(exception);
    }
    return StringUtil.releaseBuilder(accum);
  }

  public final void appendHtml(Appendable accumulator, Document.OutputSettings out) throws IOException {
    int sz = size;
    for (int i = 0; i < sz; i++) {
      // Skipping internal keys here keeps the (String) cast below from meeting a value stored by
      // putObject.
      if (isInternalKey(keys[i])) continue;
      String key = Attribute.d(keys[i], out.r());
      if (key != null) Attribute.j(key, (String) vals[i], accumulator.append(' '), out);
    }
  }

  @Override
  public String toString() {
    return html();
  }

  /**
   * Checks if these attributes are equal to another set of attributes, by comparing the two sets
   * @param o attributes to compare with
   * @return if both sets of attributes have the same content
   */
  @Override
  public boolean equals(@MaybeNull Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Attributes that = (Attributes) o;

    // Order does not matter. Sizes must match, and each of our keys must exist in the other set
    // with an equal value; two nulls count as equal.
    if (size != that.size) return false;
    // Scan adapted for the internal array structure
    for (int i = 0; i < size; i++) {
      int thatI = that.indexOfKey(keys[i]);
      if (thatI == NOT_FOUND) return false;
      // this is our result if either:
      // - we have a value and that equals ours
      // - we don't have a value and thatI doesn't (they're both null)
      Object ours = vals[i];
      Object theirs = that.vals[thatI];
      if (ours == null) {
        if (theirs != null)
          return false;
      }
      else if (!ours.equals(theirs))
        return false;
    }
    return true;
  }

  /**
   * Calculates the hashcode of these attributes from the size and the used key and value pairs,
   * independent of their order.
   * @return calculated hashcode
   */
  @Override
  public int hashCode() {
    int result = size;
    for (int i = 0; i < size; i++)
      result += Objects.hashCode(keys[i]) ^ Objects.hashCode(vals[i]);
    return result;
  }

  @Override
  public Attributes clone() {
    Attributes clone;
    try {
      clone = (Attributes) super.clone();
    }  catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
    clone.size = size;
    // Copies are trimmed to size, so the clone's capacity equals its size. An empty clone gets
    // length-0 arrays, and its first add grows them to SIZE_INITIAL.
    clone.keys = Arrays.copyOf(keys, size);
    clone.vals = Arrays.copyOf(vals, size);
    return clone;
  }

  /**
   * Internal method. Normalizes all keys.
   */
  public void normalizeKeys() {
    for (int i = 0; i < size; i++) {
      keys[i] = Normalizer.a(keys[i]);
    }
  }

  /**
   * Internal method. Removes duplicate attribute by name.
   * @param settings case sensitivity
   * @return number of removed dupes
   */
  public int deduplicate(ParseSettings settings) {
    if (isEmpty())
      return 0;
    // preserve selects case-sensitive comparison. The first occurrence of each key is kept and
    // later ones are removed.
    boolean preserve = settings.e();
    int dupes = 0;
    outer:
    // outer == first observed position of key
    for (int i = 0; i < keys.length; i++) {
      for (int j = i + 1; j < keys.length; j++) {
        // Nulls only follow the used slots, so the first null ends the scan for this key.
        if (keys[j] == null) continue outer; // keys.length doesn't shrink when removing, so re-test
        if ((preserve && keys[i].equals(keys[j])) || (!preserve && keys[i].equalsIgnoreCase(keys[j]))) {
          dupes++;
          removeIndex(j);
          // removeIndex shifted the next entry into slot j, so j is checked again.
          j--;
        }
      }
    }
    return dupes;
  }

  // wrap and route mutations back to owner
  public static class DataMap extends AbstractMap<String, String> {
    /**
     * Reads and writes go straight to this list, so the map reflects later changes.
     */
    public final Attributes attributes;

    public DataMap(Attributes attributes) {
      this.attributes = attributes;
    }

    @Override
    public Set<Entry<String, String>> entrySet() {
      return new EntrySet();
    }

    @Override
    public String put(String key, String value) {
      String dataKey = dataKeyOf(key);
      // Returns null when the key is absent. A present key with no value yields "", since getValue
      // maps null to empty.
      String oldValue = attributes.hasKey(dataKey) ? attributes.getValue(dataKey) : null;
      attributes.put2(dataKey, value);
      return oldValue;
    }

    public class EntrySet extends AbstractSet<Map.Entry<String, String>> {

      @Override
      public Iterator<Map.Entry<String, String>> iterator() {
        return new DataIterator();
      }

      @Override
      public int size() {
        // Counts by walking all attributes on every call.
        int count = 0;
        DataIterator iter = new DataIterator();
        while (iter.hasNext())
          count++;
        return count;
      }
    }

    public class DataIterator implements Iterator<Map.Entry<String, String>> {
      // get each element starting data-, transform to Entry<key minus data-, value>
      public Iterator<Attribute> attrIter = attributes.iterator();
      public Attribute attr;
      @Override
      public boolean hasNext() {
        // Advances the underlying iterator and caches attr. next() reads that cache, so every
        // next() must follow a hasNext() call.
        while (attrIter.hasNext()) {
          attr = attrIter.next();
          if (attr.l()) return true;
        }
        return false;
      }

      @Override
      public Entry<String, String> next() {
        String p = attr.getKey();
        p = p.substring(DATA_PREFIX.length()); // "data-foo" -> "foo"
        return new Attribute(p, attr.getValue());
      }

      @Override
      public void remove() {
        // Removes the attribute last returned, through the underlying iterator.
        attrIter.remove(); // removes the data attribute from backing data set
      }
    }
  }

  /**
   Test if this Attributes list contains a key.
   @param key case sensitive key to check for
   @return true if key exists, false otherwise
   */
  public boolean hasKey(String key) {
    return indexOfKey(key) != NOT_FOUND;
  }

  /**
   Test if this Attributes list contains a key with a non-null value.
   @param key case sensitive key to check for
   @return true if the key exists and has a value, false otherwise
   */
  public boolean hasValueForKey(String key) {
    int i = indexOfKey(key);
    return i != NOT_FOUND && vals[i] != null;
  }

  /**
   Test if this Attributes list contains a key with a non-null value.
   @param key case insensitive key to check for
   @return true if the key exists and has a value, false otherwise
   */
  public boolean hasValueForKeyIgnoreCase(String key) {
    int i = indexOfKeyIgnoreCase(key);
    return i != NOT_FOUND && vals[i] != null;
  }

  /**
   Test if this Attributes list contains a key.
   @param key key to check for
   @return true if key exists, false otherwise
   */
  public boolean hasKeyIgnoreCase(String key) {
    return indexOfKeyIgnoreCase(key) != NOT_FOUND;
  }

  @Override
  public Iterator<Attribute> iterator() {
    return new Iterator<Attribute>() {
      int i = 0;

      @Override
      public boolean hasNext() {
        // Leaves i on the next non-internal entry. next() reads slot i directly, so it relies on
        // this positioning.
        while (i < size) {
          if (isInternalKey(keys[i])) // skip over internal keys
            i++;
          else
            break;
        }
        return i < size;
      }

      @Override
      public Attribute next() {
        Attribute attr = new Attribute(keys[i], (String) vals[i], Attributes.this);
        i++;
        return attr;
      }

      @Override
      public void remove() {
        Attributes.this.removeIndex(--i); // next() advanced, so rewind
      }
    };
  }

  /**
   Get the attributes of this object.
   @return list of attributes - will only contain user-defined attributes, not internal ones.
   */
  public List<Attribute> asList() {
    ArrayList<Attribute> list = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      if (isInternalKey(keys[i]))
        continue; // skip internal attributes
      list.add(new Attribute(keys[i], (String) vals[i], Attributes.this));
    }
    // A snapshot that cannot be modified. Later changes to this set do not appear in it.
    return Collections.unmodifiableList(list);
  }

  public int indexOfKey(String key) {
    Validate.n(key);
    // Linear scan; with duplicate keys the first match wins.
    for (int i = 0; i < size; i++) {
      if (key.equals(keys[i]))
        return i;
    }
    return NOT_FOUND;
  }

  public final int indexOfKeyIgnoreCase(String key) {
    Validate.n(key);
    for (int i = 0; i < size; i++) {
      if (key.equalsIgnoreCase(keys[i]))
        return i;
    }
    return NOT_FOUND;
  }

  public static String dataKeyOf(String key) {
    return DATA_PREFIX + key;
  }

  public final boolean isInternalKey(String key) {
    // A lone "/" is not internal; at least one character must follow the prefix.
    return key != null && key.length() > 1 && key.charAt(0) == PSEUDO_PREFIX_CHAR;
  }

  public final void ensureCapacity(int minNewSize) {
    Validate.g(minNewSize >= size);
    int curCap = keys.length;

    if (curCap >= minNewSize) return;

    // New capacity is twice the current size, or SIZE_INITIAL if capacity is below that, or
    // minNewSize if that is larger. Size 3 at capacity 3 needing 4 gives 6. Adding 5 at that point
    // needs 8, which exceeds 6, so capacity becomes 8.
    int newCap = curCap >= SIZE_INITIAL ? size * SIZE_GROWTH_FACTOR : SIZE_INITIAL;
    if (minNewSize > newCap)
      newCap = minNewSize;

    keys = Arrays.copyOf(keys, newCap);
    vals = Arrays.copyOf(vals, newCap);
  }
}
