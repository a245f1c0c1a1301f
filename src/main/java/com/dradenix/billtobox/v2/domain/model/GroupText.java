package com.dradenix.billtobox.v2.domain.model;

import unnamed.FormField;
import unnamed.NonNull3;

public interface GroupText extends FormField, TextSequence {

	/**
	 * Every helper converts the value with toString() first. The cost is the same as building the
	 * string.
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 GroupText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 GroupText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 GroupText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
