/*
 * Holds an error's name, numeric code and optional string parameters. The two-argument constructor
 * leaves params null, so callers of getParams must handle null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public final class ErrorDetail {
   @NonNull
   public int code;
   public Map<String, String> params;
   public String name;

   public ErrorDetail(String name, int code) {
      this.name = name;
      this.code = code;
   }

   public ErrorDetail(String name, Map<String, String> params, int code) {
      this.name = name;
      this.params = params;
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }

   public final String getName() {
      return this.name;
   }

   public final Map<String, String> getParams() {
      return this.params;
   }
}
