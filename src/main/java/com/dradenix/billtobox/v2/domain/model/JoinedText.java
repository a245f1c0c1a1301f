/*
 * Combines FormField and TextSequence into one text type. Its static helpers forward a
 * JoinedText's character lookup, length and sub-range calls unchanged to
 * TextSequence.DefaultImpls, so any index rules come from there.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.FormField;

public interface JoinedText extends FormField, TextSequence {

	final class DefaultImpls {
		public static char get(@NonNull JoinedText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull JoinedText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull JoinedText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
