/*
 * Combines FormField and TextSequence into one text type. The static helpers pass a KeyText's
 * character lookup, length and sub-range requests directly to TextSequence.DefaultImpls and return
 * its results as they are.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.FormField;

public interface KeyText extends FormField, TextSequence {

	final class DefaultImpls {
		public static char get(@NonNull KeyText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull KeyText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull KeyText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
