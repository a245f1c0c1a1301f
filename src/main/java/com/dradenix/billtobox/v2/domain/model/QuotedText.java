/*
 * Combines FormField and TextSequence into one text type. The static helpers pass a QuotedText's
 * character lookup, length and sub-range calls straight to TextSequence.DefaultImpls and add no
 * checks of their own.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.FormField;

public interface QuotedText extends FormField, TextSequence {

	final class DefaultImpls {
		public static char get(@NonNull QuotedText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull QuotedText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull QuotedText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
