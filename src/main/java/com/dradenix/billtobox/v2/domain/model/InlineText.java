/*
 * Layers formatted, input, inline and typed value roles over PlainText. The static helpers forward
 * to PlainText.DefaultImpls, which in turn forwards to TextSequence.DefaultImpls, so an
 * InlineText's character, length and sub-range behavior is TextSequence's.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.InlineValue;
import unnamed.InputValue;
import unnamed.TypedValue;
import unnamed.FormattedValue;

public interface InlineText extends PlainText, FormattedValue, InputValue, InlineValue, TypedValue {

	final class DefaultImpls {
		public static char get(@NonNull InlineText text, int index) {
			return PlainText.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull InlineText text) {
			return PlainText.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull InlineText text, int start, int end) {
			return PlainText.DefaultImpls.subSequence(text, start, end);
		}
	}
}
