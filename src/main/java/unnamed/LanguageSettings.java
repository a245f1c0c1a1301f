/*
 * Acts as a data holder that Gson fills from the JSON key "languages". The list stays null when
 * that key is absent or null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import androidx.annotation.Nullable;

public final class LanguageSettings {
   @SerializedName("languages")
   @Nullable
   private List<String> languages;

   @Nullable
   public final List<String> getLanguages() {
      return this.languages;
   }
}
