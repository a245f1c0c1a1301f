/*
 * Converts a JsonPayload to a JSONObject, with a flag choosing whether all fields are included.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonConverter {
    JSONObject toJson(JsonPayload payload, boolean includeAllFields);
}
