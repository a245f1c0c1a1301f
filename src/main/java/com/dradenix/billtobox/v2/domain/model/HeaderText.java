/*
 * Combines FormField and TextSequence into one text type. The static helpers hand a HeaderText's
 * character lookup, length and sub-range calls to TextSequence.DefaultImpls without changing the
 * arguments or the result.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.FormField;

public interface HeaderText extends FormField, TextSequence {

	final class DefaultImpls {
		public static char get(@NonNull HeaderText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull HeaderText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull HeaderText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
