/*
 * Extends DescriptionText with typed, input, display and clearable roles. The static helpers go
 * through DescriptionText.DefaultImpls, which forwards to TextSequence.DefaultImpls, so character
 * lookup, length and sub-range behave as for any TextSequence.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.EditableValue;
import unnamed.InputValue;
import unnamed.TypedValue;
import unnamed.Clearable;
import unnamed.DisplayValue;

public interface TextValue extends DescriptionText, TextSequence, TypedValue, InputValue, DisplayValue, Clearable {

	final class DefaultImpls {
		public static char get(@NonNull TextValue text, int index) {
			return DescriptionText.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull TextValue text) {
			return DescriptionText.DefaultImpls.getLength(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull TextValue text, int start, int end) {
			return DescriptionText.DefaultImpls.subSequence(text, start, end);
		}
	}

}
