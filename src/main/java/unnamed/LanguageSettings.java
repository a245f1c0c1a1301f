package unnamed;

import java.util.List;
import androidx.annotation.Nullable;

public final class LanguageSettings {
   /**
    * Filled from the JSON key "languages". There is no setter, and the value may be null when the
    * key is absent.
    */
   @JsonKey("languages")
   @Nullable
   private List<String> languages;

   @Nullable
   public final List<String> getLanguages() {
      return this.languages;
   }
}
