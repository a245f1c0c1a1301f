package unnamed;

/**
 * Storage contract with plain keyed entries, entries grouped under a group name, indexed entries,
 * and an editor object for changes.
 */
public interface KeyValueStore {
   void put(String key, Object value);

   KeyValueEditor getEditor();

   Object get(String key);

   void putInGroup(String group, String key, Object value);

   void remove(String group, String key);

   Object getInt(String key, int index);

   void putAtIndex(String key, int index, Object value);

   Object getString(String group, String key);

   boolean contains(String group, String key);
}
