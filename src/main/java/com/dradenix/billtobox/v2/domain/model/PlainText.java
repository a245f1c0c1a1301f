package com.dradenix.billtobox.v2.domain.model;

import unnamed.NonNull3;

public interface PlainText extends TextSequence {

	/**
	 * The helpers in this interface forward straight to TextSequence, which reads from toString().
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 PlainText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 PlainText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 PlainText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
