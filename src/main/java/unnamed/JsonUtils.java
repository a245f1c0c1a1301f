package unnamed;

import com.dradenix.billtobox.R;

import android.content.Context;


import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class used for customized functions and tasks in connection with json.
 */
public class JsonUtils {

    /**
     * Method used to get all keys from a json String.
     * @param context User or Activity context from which the function is called.
     * @param jsonString The given Json String with all error-messages
     * @return All keys as a list of Strings
     */
    public static ArrayList keysOf(Context context, String jsonString) {
        // Invalid JSON is logged and yields an empty list, never null. Key order follows
        // JSONObject iteration.
        ArrayList keysList = new ArrayList();
        try {
            JSONObject jObject = new JSONObject(jsonString);
            Iterator<String> iKeys = jObject.keys();
            while (iKeys.hasNext()) {
                String key = iKeys.next();
                keysList.add(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return keysList;
    }

    /**
     * Method used to get a all error-messages from a json String.
     * @param context User or Activity context from which the function is called.
     * @param jsonString The given Json String with all error-messages
     * @return All messages of the json String
     */
    public static String messageFrom(Context context, String jsonString) {
        try {
            JSONObject jObject = new JSONObject(jsonString);
            Iterator<String> iKeys = jObject.keys();
            // Collects string values and array elements, each followed by a newline; numbers and
            // nested objects at top level are skipped. For example, {"a":["x"],"b":"z"} gives
            // "x\nz\n" in key iteration order.
            String valuesString = "";
            while (iKeys.hasNext()) {
                String key = iKeys.next();
                if (jObject.get(key) instanceof JSONArray) {
                    JSONArray innerValues = (JSONArray) jObject.get(key);
                    for (int i = 0; i < innerValues.length(); i++) {
                        // getString coerces each element to text, so a nested object contributes
                        // its JSON text.
                        valuesString += innerValues.getString(i) + "\n";
                    }
                } else if (jObject.get(key) instanceof String) {
                    valuesString += jObject.get(key) + "\n";
                }
            }
            // Text containing a backslash, a brace, a bracket or "nil" is replaced by the generic
            // error message instead of being shown.
            if(!valuesString.contains("\\") && !valuesString.contains("{") &&!valuesString.contains("}") && !valuesString.contains("[") && !valuesString.contains("]") && !valuesString.contains("nil")) {
                // No string values at all, as in {} or {"code":5}, also falls back to the generic
                // message.
                if (valuesString.isEmpty()) {
                    valuesString = context.getResources().getString(R.string.generic_error_message);
                    return valuesString;
                }else if(valuesString.contains(context.getResources().getString(R.string.api_error_task_not_found)) || valuesString.contains(context.getResources().getString(R.string.api_error_transition))){
                    valuesString = context.getResources().getString(R.string.document_changed);
                    return valuesString;
                }
                        return valuesString;
            }else{
                valuesString = context.getResources().getString(R.string.generic_error_message);
                return valuesString;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON gives the generic message, so JSONException never reaches the caller.
            return context.getResources().getString(R.string.generic_error_message);
        }
    }
}
