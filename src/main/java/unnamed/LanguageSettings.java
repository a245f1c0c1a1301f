package unnamed;

import java.util.List;

public final class LanguageSettings {
   /**
    * Filled from the JSON key "languages". There is no setter, and the value may be null when the
    * key is absent.
    */
   @JsonKey("languages")
   @NullableRef
   private List<String> languages;

   @NullableRef
   public final List<String> getLanguages() {
      return this.languages;
   }
}
