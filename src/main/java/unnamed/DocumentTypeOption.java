/*
 * Models one choice in a document-type picker: a display value, a code, a description and a
 * mutable selected flag. The companion builds the option list from maps keyed by code and marks
 * the option whose code matches the selected code. It also reads the selected display value or
 * code back out of a list. Equality, hashing, copy and the component accessors cover all four
 * fields, so calling setSelected changes how an option compares.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * A selectable option with a display value, a code and a description. Equality and hash cover all
 * four fields, including the mutable selected flag, so an item must not be toggled while it is
 * used as a hash key.
 */
public final class DocumentTypeOption {
   @NonNull
   public final String contentDescription;
   /**
    * This is the only mutable field. An option object held by several lists shows the same flag in
    * each of them.
    */
   public boolean selected;
   @NonNull
   public final String value;
   @NonNull
   public final String valueCode;
   @NonNull
   public static final DocumentTypeOption.Companion Companion = new DocumentTypeOption.Companion((DefaultConstructorMarker)null);

   /**
    * Null strings are rejected with an exception naming the parameter, while empty strings are
    * accepted.
    */
   public DocumentTypeOption(@NonNull String value, @NonNull String valueCode, @NonNull String contentDescription, boolean selected) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(valueCode, "valueCode");
      Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
      this.value = value;
      this.valueCode = valueCode;
      this.contentDescription = contentDescription;
      this.selected = selected;
   }

   /**
    * Each set mask bit takes that field from source: 1 value, 2 valueCode, 4 contentDescription
    * and 8 selected. Mask 7 keeps the source's strings and uses the selected value passed in.
    */
   public static DocumentTypeOption copy$default(DocumentTypeOption source, String value, String valueCode, String contentDescription, boolean selected, int mask, Object unused) {
      // For example, mask 8 keeps the passed strings and takes only selected from source, while
      // mask 0 ignores source entirely.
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

      // The last argument is never read. copy still runs its own null checks, so a null string
      // passed with its mask bit clear throws.
      return source.copy(value, valueCode, contentDescription, selected);
   }

   /**
    * The component methods return the fields in constructor order, which is the order
    * destructuring uses.
    */
   @NonNull
   public final String component1() {
      return this.value;
   }

   @NonNull
   public final String component2() {
      return this.valueCode;
   }

   @NonNull
   public final String component3() {
      return this.contentDescription;
   }

   public final boolean component4() {
      return this.selected;
   }

   /**
    * Builds a new option and leaves this one unchanged, including its selected flag.
    */
   @NonNull
   public final DocumentTypeOption copy(@NonNull String value, @NonNull String valueCode, @NonNull String contentDescription, boolean selected) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(valueCode, "valueCode");
      Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
      return new DocumentTypeOption(value, valueCode, contentDescription, selected);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocumentTypeOption)) {
         return false;
      } else {
         DocumentTypeOption that = (DocumentTypeOption)other;
         // Options with equal strings but different selected flags are unequal. For example,
         // indexOf stops finding an option once its flag is toggled.
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.valueCode, that.valueCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentDescription, that.contentDescription)) {
            return false;
         } else {
            return this.selected == that.selected;
         }
      }
   }

   /**
    * getCode, getDescription and getDisplayValue simply return valueCode, contentDescription and
    * value.
    */
   @NonNull
   public final String getCode() {
      return this.valueCode;
   }

   @NonNull
   public final String getDescription() {
      return this.contentDescription;
   }

   @NonNull
   public final String getDisplayValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      int valueHash = this.value.hashCode();
      int codeHash = this.valueCode.hashCode();
      int descriptionHash = this.contentDescription.hashCode();
      // false hashes to 0 and true to 1, so toggling selected changes the hash by exactly 1.
      int selectedHash = this.selected ? 1 : 0;
      // Fields are combined in declaration order with the multiplier 31, so reordering them
      // changes every hash.
      return ((valueHash * 31 + codeHash) * 31 + descriptionHash) * 31 + selectedHash;
   }

   /**
    * The companion's selectedValue and selectedValueCode read the flag through this accessor.
    */
   public final boolean isChecked() {
      return this.selected;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   @Override
   @NonNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed label is DocumentTypes, so logs show that text rather than the class name.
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

      /**
       * Options come out in the order of codes, with an unknown selected code last. A code with a
       * missing or empty value yields no option, and a missing description becomes empty. For
       * example, with codes [A, B], values {A: Invoice, C: Other} and selected C, allCodes is [A,
       * B, C], B is dropped, and the result is Invoice/A unselected and Other/C selected. A code
       * listed twice yields two options.
       */
      @NonNull
      public final List<DocumentTypeOption> buildDocumentTypes(@NonNull Map<String, String> values, @NonNull List<String> codes, @NonNull Map<String, String> descriptions, @NonNull String selectedValueCode) {
         Intrinsics.checkNotNullParameter(values, "values");
         Intrinsics.checkNotNullParameter(codes, "codes");
         Intrinsics.checkNotNullParameter(descriptions, "descriptions");
         Intrinsics.checkNotNullParameter(selectedValueCode, "selectedValueCode");
         List<DocumentTypeOption> result = new ArrayList<>();
         List allCodes = CollectionsKt.toMutableList((Collection)codes);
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
            // index goes negative only after more than Integer.MAX_VALUE items, and then
            // throwIndexOverflow throws.
            if (index < 0) {
               kotlin.collections.CollectionsKt.throwIndexOverflow();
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

               // If the selected code has no value, no option gets selected, and selectedValue
               // later returns an empty string.
               result.add(new DocumentTypeOption(value, code, description, Intrinsics.areEqual(allCodes.get(index), selectedValueCode)));
            }

            index = nextIndex;
         }

         return result;
      }

      @NonNull
      public final String selectedValue(@NonNull List<DocumentTypeOption> docTypes) {
         Intrinsics.checkNotNullParameter(docTypes, "docTypes");
         String selected = "";

         // When several options are checked, the last one wins. With none checked, or an empty
         // list, the result is an empty string.
         for (DocumentTypeOption docType : docTypes) {
            if (docType.isChecked()) {
               selected = docType.getDisplayValue();
            }
         }

         return selected;
      }

      @NonNull
      public final String selectedValueCode(@NonNull List<DocumentTypeOption> docTypes) {
         Intrinsics.checkNotNullParameter(docTypes, "docTypes");
         String selected = "";

         // The same rule as selectedValue applies: the code of the last checked option, or an
         // empty string when none is checked.
         for (DocumentTypeOption docType : docTypes) {
            if (docType.isChecked()) {
               selected = docType.getCode();
            }
         }

         return selected;
      }
   }
}
