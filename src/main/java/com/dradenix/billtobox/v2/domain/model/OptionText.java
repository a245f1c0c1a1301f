package com.dradenix.billtobox.v2.domain.model;

import unnamed.OptionValue;
import unnamed.FormField;
import unnamed.NonNull3;

public interface OptionText extends FormField, TextSequence, OptionValue {

	/**
	 * These helpers delegate to TextSequence, so every read converts the option with toString()
	 * first.
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 OptionText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 OptionText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 OptionText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
