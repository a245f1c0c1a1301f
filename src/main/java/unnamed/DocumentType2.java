package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A selectable option with a display value, a code and a description. Equality and hash cover all
 * four fields, including the mutable selected flag, so an item must not be toggled while it is
 * used as a hash key.
 */
public final class DocumentType2 {
   @NonNull3
   public final String contentDescription;
   public boolean selected;
   @NonNull3
   public final String value;
   @NonNull3
   public final String valueCode;
   @NonNull3
   public static final DocumentType2.Companion Companion = new DocumentType2.Companion((DefaultConstructorMarker)null);

   public DocumentType2(@NonNull3 String value, @NonNull3 String valueCode, @NonNull3 String contentDescription, boolean selected) {
      Intrinsics.p(value, "value");
      Intrinsics.p(valueCode, "valueCode");
      Intrinsics.p(contentDescription, "contentDescription");
      this.value = value;
      this.valueCode = valueCode;
      this.contentDescription = contentDescription;
      this.selected = selected;
   }

   /**
    * Each set mask bit takes that field from source: 1 value, 2 valueCode, 4 contentDescription
    * and 8 selected. Mask 7 keeps the source's strings and uses the selected value passed in.
    */
   public static DocumentType2 copy$default(DocumentType2 source, String value, String valueCode, String contentDescription, boolean selected, int mask, Object unused) {
      if ((mask & 1) != 0) {
         value = source.value;
      }

      if ((mask & 2) != 0) {
         valueCode = source.valueCode;
      }

      if ((mask & 4) != 0) {
         contentDescription = source.contentDescription;
      }

      if ((mask & 8) != 0) {
         selected = source.selected;
      }

      return source.copy(value, valueCode, contentDescription, selected);
   }

   @NonNull3
   public final String component1() {
      return this.value;
   }

   @NonNull3
   public final String component2() {
      return this.valueCode;
   }

   @NonNull3
   public final String component3() {
      return this.contentDescription;
   }

   public final boolean component4() {
      return this.selected;
   }

   @NonNull3
   public final DocumentType2 copy(@NonNull3 String value, @NonNull3 String valueCode, @NonNull3 String contentDescription, boolean selected) {
      Intrinsics.p(value, "value");
      Intrinsics.p(valueCode, "valueCode");
      Intrinsics.p(contentDescription, "contentDescription");
      return new DocumentType2(value, valueCode, contentDescription, selected);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocumentType2)) {
         return false;
      } else {
         DocumentType2 that = (DocumentType2)other;
         if (!Intrinsics.g(this.value, that.value)) {
            return false;
         } else if (!Intrinsics.g(this.valueCode, that.valueCode)) {
            return false;
         } else if (!Intrinsics.g(this.contentDescription, that.contentDescription)) {
            return false;
         } else {
            return this.selected == that.selected;
         }
      }
   }

   @NonNull3
   public final String getCode() {
      return this.valueCode;
   }

   @NonNull3
   public final String getDescription() {
      return this.contentDescription;
   }

   @NonNull3
   public final String getDisplayValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      int valueHash = this.value.hashCode();
      int codeHash = this.valueCode.hashCode();
      int descriptionHash = this.contentDescription.hashCode();
      int selectedHash = this.selected ? 1 : 0;
      // Fields are combined in declaration order with the multiplier 31, so reordering them
      // changes every hash.
      return ((valueHash * 31 + codeHash) * 31 + descriptionHash) * 31 + selectedHash;
   }

   public final boolean isChecked() {
      return this.selected;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   @Override
   @NonNull3
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DocumentTypes(value=");
      builder.append(this.value);
      builder.append(", valueCode=");
      builder.append(this.valueCode);
      builder.append(", contentDescription=");
      builder.append(this.contentDescription);
      builder.append(", selected=");
      builder.append(this.selected);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NonNull3
      public final List<DocumentType2> buildDocumentTypes(@NonNull3 Map<String, String> values, @NonNull3 List<String> codes, @NonNull3 Map<String, String> descriptions, @NonNull3 String selectedValueCode) {
         Intrinsics.p(values, "values");
         Intrinsics.p(codes, "codes");
         Intrinsics.p(descriptions, "descriptions");
         Intrinsics.p(selectedValueCode, "selectedValueCode");
         List<DocumentType2> result = new ArrayList<>();
         List allCodes = CollectionsKt.V5((Collection)codes);
         // The selected code is offered even when it is not among the known codes
         if (!codes.contains(selectedValueCode)) {
            // An empty selected code is never appended.
            if (selectedValueCode.length() > 0) {
               allCodes.add(selectedValueCode);
            }
         }

         int index = 0;

         for (Object item : allCodes) {
            // index follows the position in allCodes, so allCodes.get(index) is the current code.
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionChecks.W();
            }

            String code = (String)item;
            String value = values.get(code);
            if (value == null) {
               value = "";
            }

            if (value.length() > 0) {
               String description = descriptions.get(code);
               if (description == null) {
                  description = "";
               }

               result.add(new DocumentType2(value, code, description, Intrinsics.g(allCodes.get(index), selectedValueCode)));
            }

            index = nextIndex;
         }

         return result;
      }

      @NonNull3
      public final String selectedValue(@NonNull3 List<DocumentType2> docTypes) {
         Intrinsics.p(docTypes, "docTypes");
         String selected = "";

         for (DocumentType2 docType : docTypes) {
            if (docType.isChecked()) {
               selected = docType.getDisplayValue();
            }
         }

         return selected;
      }

      @NonNull3
      public final String selectedValueCode(@NonNull3 List<DocumentType2> docTypes) {
         Intrinsics.p(docTypes, "docTypes");
         String selected = "";

         for (DocumentType2 docType : docTypes) {
            if (docType.isChecked()) {
               selected = docType.getCode();
            }
         }

         return selected;
      }
   }
}
