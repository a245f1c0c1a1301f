package com.dradenix.billtobox.v2.domain.model;

import unnamed.ReceivedFileColumn;
import unnamed.NonNull3;

public interface ValueText extends StringText {

	/**
	 * The value is a ReceivedFileColumn. The text view itself comes from toString().
	 */
	@NonNull3 ReceivedFileColumn getValue();

	final class DefaultImpls {
		public static char get(@NonNull3 ValueText text, int index) {
			return StringText.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 ValueText text) {
			return StringText.DefaultImpls.getLength(text);
		}

		/**
		 * The label is the same text as toString(), taken through StringText. Changing toString()
		 * changes the label too.
		 */
		@NonNull3
		public static String getLabel(@NonNull3 ValueText text) {
			return StringText.DefaultImpls.getLabel(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 ValueText text, int start, int end) {
			return StringText.DefaultImpls.subSequence(text, start, end);
		}
	}

}
