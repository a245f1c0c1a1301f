/*
 * Text type that is also Labeled and a FormField, and it narrows getLabel to a non-null String.
 * Its static helpers forward character access, length and sub-range to TextSequence.DefaultImpls,
 * and MessageText and ValueText reuse them.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.Labeled;
import unnamed.FormField;

public interface StringText extends Labeled, TextSequence, FormField {

	@Override
	@NonNull String getLabel();

	final class DefaultImpls {
		public static char get(@NonNull StringText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull StringText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static String getLabel(@NonNull StringText text) {
			// Whatever an implementation's toString() returns becomes its label, so changing
			// toString() changes every label derived here.
			return text.toString();
		}

		@NonNull
		public static CharSequence subSequence(@NonNull StringText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}

}
