package com.dradenix.billtobox.v2.domain.model;

import unnamed.Labeled;
import unnamed.FormField;
import unnamed.NonNull3;

public interface StringText extends Labeled, TextSequence, FormField {

	@Override
	@NonNull3 String getLabel();

	final class DefaultImpls {
		public static char get(@NonNull3 StringText text, int index) {
			return TextSequence.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 StringText text) {
			return TextSequence.DefaultImpls.getLength(text);
		}

		/**
		 * The label is the whole string form, so getLabel() and toString() always return equal
		 * text. ValueText and MessageText inherit this rule.
		 */
		@NonNull3
		public static String getLabel(@NonNull3 StringText text) {
			return text.toString();
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 StringText text, int start, int end) {
			return TextSequence.DefaultImpls.subSequence(text, start, end);
		}
	}

}
