package com.dradenix.billtobox.v2.domain.model;

import unnamed.Visible;
import unnamed.FormField;
import unnamed.NonNull3;

public interface NamedText extends TextSequence, FormField, Visible {

	/**
	 * These helpers delegate to TextSequence, so the length and the characters always come from
	 * toString().
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 NamedText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 NamedText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 NamedText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
