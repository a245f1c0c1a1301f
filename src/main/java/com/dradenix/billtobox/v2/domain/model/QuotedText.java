package com.dradenix.billtobox.v2.domain.model;

import unnamed.FormField;
import unnamed.NonNull3;

public interface QuotedText extends FormField, TextSequence {

	/**
	 * Each helper forwards to TextSequence, so the characters and the length come from toString()
	 * on every call.
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 QuotedText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 QuotedText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 QuotedText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
