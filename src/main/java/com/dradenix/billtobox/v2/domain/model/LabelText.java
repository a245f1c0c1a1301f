/*
 * Adds typed, countable, label, value-provider and display roles on top of PlainText, and also
 * names TextSequence directly although PlainText already extends it. The static helpers route
 * through PlainText.DefaultImpls and from there to TextSequence.DefaultImpls.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.ValueProvider;
import unnamed.Countable2;
import unnamed.TypedValue;
import unnamed.DisplayValue;
import unnamed.LabelValue;

public interface LabelText extends PlainText, TypedValue, Countable2, LabelValue, TextSequence, ValueProvider, DisplayValue {

	final class DefaultImpls {
		public static char get(@NonNull LabelText text, int index) {
			return PlainText.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull LabelText text) {
			return PlainText.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull LabelText text, int start, int end) {
			return PlainText.DefaultImpls.subSequence(text, start, end);
		}
	}
}
