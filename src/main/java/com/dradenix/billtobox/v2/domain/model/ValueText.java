/*
 * A StringText that also exposes a non-null ReceivedFileColumn through getValue. Its static
 * helpers delegate to StringText.DefaultImpls, so the label is the object's toString(), and
 * character, length and sub-range calls reach TextSequence.DefaultImpls.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.ReceivedFileColumn;

public interface ValueText extends StringText {

	@NonNull ReceivedFileColumn getValue();

	final class DefaultImpls {
		public static char get(@NonNull ValueText text, int index) {
			return StringText.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull ValueText text) {
			return StringText.DefaultImpls.getLength(text);
		}

		@NonNull
		public static String getLabel(@NonNull ValueText text) {
			return StringText.DefaultImpls.getLabel(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull ValueText text, int start, int end) {
			return StringText.DefaultImpls.subSequence(text, start, end);
		}
	}

}
