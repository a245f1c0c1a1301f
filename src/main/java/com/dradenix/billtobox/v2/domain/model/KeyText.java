package com.dradenix.billtobox.v2.domain.model;

import unnamed.FormField;
import unnamed.NonNull3;

public interface KeyText extends FormField, TextSequence {

	/**
	 * Every call rebuilds toString() before it reads, through the TextSequence helpers.
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 KeyText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 KeyText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 KeyText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
