package com.dradenix.billtobox.v2.domain.model;

import unnamed.FormField;
import unnamed.NonNull3;

public interface JoinedText extends FormField, TextSequence {

	/**
	 * Each helper delegates to TextSequence, so the characters and the length always match
	 * toString().
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 JoinedText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 JoinedText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 JoinedText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
