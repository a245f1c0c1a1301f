package com.dradenix.billtobox.v2.domain.model;

import unnamed.InlineValue;
import unnamed.InputValue;
import unnamed.TypedValue;
import unnamed.FormattedValue;
import unnamed.NonNull3;

public interface InlineText extends PlainText, FormattedValue, InputValue, InlineValue, TypedValue {

	/**
	 * These helpers route through PlainText instead of the other parents. Each one still reads
	 * characters and length from toString().
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 InlineText text, int index) {
			return PlainText.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 InlineText text) {
			return PlainText.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 InlineText text, int start, int end) {
			return PlainText.DefaultImpls.subSequence(text, start, end);
		}
	}
}
