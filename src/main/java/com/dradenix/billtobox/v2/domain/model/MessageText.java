package com.dradenix.billtobox.v2.domain.model;

import unnamed.MessageValue;
import unnamed.MessageContent;
import unnamed.IdentifiedItem;
import unnamed.SortableValue;
import unnamed.NonNull3;

public interface MessageText extends MessageValue, MessageContent, StringText, IdentifiedItem, SortableValue, TextSequence {

	/**
	 * These helpers route through StringText, not through TextSequence directly. So getLabel
	 * equals toString(), and the characters and length come from that same string.
	 */
	final class DefaultImpls {
		public static char get(@NonNull3 MessageText text, int index) {
			return StringText.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull3 MessageText text) {
			return StringText.DefaultImpls.getLength(text);
		}

		@NonNull3
		public static String getLabel(@NonNull3 MessageText text) {
			return StringText.DefaultImpls.getLabel(text);
		}

		@NonNull3
		public static CharSequence subSequence(@NonNull3 MessageText text, int start, int end) {
			return StringText.DefaultImpls.subSequence(text, start, end);
		}
	}

}
