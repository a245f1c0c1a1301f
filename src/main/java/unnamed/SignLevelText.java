/*
 * CharSequence that pairs a signature level's display text with its raw value. toString returns
 * the display text, and getValue returns the DTO's value or an empty string. charAt, length and
 * subSequence delegate to TextSequence's default implementations.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.data.model.SignLevelDTO;
import com.dradenix.billtobox.v2.domain.model.TextSequence;

public final class SignLevelText implements TextSequence, NumberField {

   /**
    * Not null-checked here. SigningDocumentFactory.signLevelText always passes a non-null string,
    * falling back to the raw value or "".
    */
   public final String text;
   @NotNull
   public final String value;

   public SignLevelText(final SignLevelDTO it, String text) {
      this.text = text;
      // Read once at construction, so a later change to the DTO's value is not reflected here.
      String value = it.getValue();
      if (value == null) {
         value = "";
      }

      this.value = value;
   }

   @Override
   public char get(int index) {
      return TextSequence.DefaultImpls.get(this, index);
   }

   @Override
   public final char charAt(int index) {
      return this.get(index);
   }

   @Override
   public int getLength() {
      return TextSequence.DefaultImpls.getLength(this);
   }

   @Override
   public final int length() {
      return this.getLength();
   }

   @Override
   @NotNull
   public String getValue() {
      return this.value;
   }

   @Override
   @NotNull
   public CharSequence subSequence(int start, int end) {
      return TextSequence.DefaultImpls.subSequence(this, start, end);
   }

   @Override
   @NotNull
   public String toString() {
      return this.text;
   }
}
