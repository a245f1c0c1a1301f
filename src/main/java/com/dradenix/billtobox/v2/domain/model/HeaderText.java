package com.dradenix.billtobox.v2.domain.model;

import unnamed.FormField;
import unnamed.NonNull3;

public interface HeaderText extends FormField, TextSequence {

	/**
	 * Reads go through TextSequence's helpers, so the results follow whatever toString() returns
	 * for this header.
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 HeaderText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 HeaderText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 HeaderText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
