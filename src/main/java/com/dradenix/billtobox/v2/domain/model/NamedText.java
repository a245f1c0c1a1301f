/*
 * Combines TextSequence, FormField and Visible into one text type. The static helpers hand a
 * NamedText's character lookup, length and sub-range calls unchanged to TextSequence.DefaultImpls,
 * so indexing behaves as it does there.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.Visible;
import unnamed.FormField;

public interface NamedText extends TextSequence, FormField, Visible {

	final class DefaultImpls {
		public static char get(@NonNull NamedText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull NamedText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull NamedText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
