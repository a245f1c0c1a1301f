/*
 * Stores float values per component and name in arrays indexed by axis, growing each array on
 * demand. getValue returns NaN whenever the component, the name or the axis is absent.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class FloatArrayStore {
    public HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    public float getValue(Object component, String name, int axis) {
        if (!values.containsKey(component)) return Float.NaN;
        HashMap<String, float[]> map = values.get(component);
        if (map != null && map.containsKey(name)) {
            float[] array = map.get(name);
            if (array == null) return Float.NaN;
            // An axis at or past the array's length gives NaN.
            return array.length > axis ? array[axis] : Float.NaN;
        }
        return Float.NaN;
    }

    public void putValue(Object component, String name, int axis, float value) {
        if (!values.containsKey(component)) {
            HashMap<String, float[]> map = new HashMap<>();
            // A new array has length axis + 1, so lower axes not yet written read back as 0, not
            // NaN. For example, putValue(c, "x", 2, 5f) on an empty store gives [0, 0, 5].
            float[] array = new float[axis + 1];
            array[axis] = value;
            map.put(name, array);
            values.put(component, map);
            return;
        }
        HashMap<String, float[]> map = values.get(component);
        if (map == null) {
             map = new HashMap<>();
        }
        if (!map.containsKey(name)) {
            float[] array = new float[axis + 1];
            array[axis] = value;
            map.put(name, array);
            values.put(component, map);
        } else {
            float[] array = map.get(name);
            if (array == null) array = new float[0];
            // copyOf keeps the existing values and pads new slots with 0; the grown array is a new
            // object, which is why it is put back into the map below.
            if (array.length <= axis) array = Arrays.copyOf(array, axis + 1);
            array[axis] = value;
            map.put(name, array);
        }
    }
}
