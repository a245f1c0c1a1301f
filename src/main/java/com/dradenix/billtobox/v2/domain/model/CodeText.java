/*
 * Combines FormField and TextSequence into one text type. The nested static helpers take a
 * CodeText and pass character lookup, length and sub-range requests unchanged to
 * TextSequence.DefaultImpls.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.FormField;

public interface CodeText extends FormField, TextSequence {

	final class DefaultImpls {
		public static char get(@NonNull CodeText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull CodeText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull CodeText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
