package com.dradenix.billtobox.v2.domain.model;

import unnamed.FormField;
import unnamed.NonNull3;

public interface CodeText extends FormField, TextSequence {

	/**
	 * Each helper builds the full toString() before it reads a single character or the length.
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 CodeText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 CodeText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 CodeText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
