/*
 * Joins Countable2, NumberField, TextSequence, ValueProvider and SortableValue into one text type,
 * which TextValue builds on. The nested static helpers pass a DescriptionText's character lookup,
 * length and sub-range requests straight to TextSequence.DefaultImpls and add no checks of their
 * own.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.ValueProvider;
import unnamed.NumberField;
import unnamed.Countable2;
import unnamed.SortableValue;

public interface DescriptionText extends Countable2, NumberField, TextSequence, ValueProvider, SortableValue {

	final class DefaultImpls {
		public static char get(@NonNull DescriptionText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull DescriptionText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull DescriptionText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}
}
