/*
 * Combines FormField, TextSequence and OptionValue into one text type. Its static helpers forward
 * an OptionText's character lookup, length and sub-range requests to TextSequence.DefaultImpls and
 * return the results unchanged.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.OptionValue;
import unnamed.FormField;

public interface OptionText extends FormField, TextSequence, OptionValue {

	final class DefaultImpls {
		public static char get(@NonNull OptionText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull OptionText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull OptionText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
