/*
 * Combines FormField and TextSequence into one text type. Its static helpers forward a GroupText's
 * character lookup, length and sub-range calls unchanged to TextSequence.DefaultImpls, so index
 * rules are the ones defined there.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.FormField;

public interface GroupText extends FormField, TextSequence {

	final class DefaultImpls {
		public static char get(@NonNull GroupText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull GroupText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull GroupText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
