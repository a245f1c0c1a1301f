/*
 * Base text type that extends only TextSequence. InlineText and LabelText route their static
 * helpers through here, and these forward character lookup, length and sub-range calls unchanged
 * to TextSequence.DefaultImpls.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;


public interface PlainText extends TextSequence {

	final class DefaultImpls {
		public static char get(@NonNull PlainText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull PlainText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull PlainText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
