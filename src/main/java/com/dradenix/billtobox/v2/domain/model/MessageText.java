/*
 * Merges message, identity and sorting roles with StringText. Each static helper delegates to
 * StringText.DefaultImpls. Character lookup, length and sub-range end up in
 * TextSequence.DefaultImpls, while getLabel returns the text's own toString(), so a message's
 * label is exactly its string form.
 */
package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;

import unnamed.MessageValue;
import unnamed.MessageContent;
import unnamed.IdentifiedItem;
import unnamed.SortableValue;

public interface MessageText extends MessageValue, MessageContent, StringText, IdentifiedItem, SortableValue, TextSequence {

	final class DefaultImpls {
		public static char get(@NonNull MessageText text, int index) {
			return StringText.DefaultImpls.get(text, index);
		}

		public static int getLength(@NonNull MessageText text) {
			return StringText.DefaultImpls.getLength(text);
		}

		@NonNull
		public static String getLabel(@NonNull MessageText text) {
			return StringText.DefaultImpls.getLabel(text);
		}

		@NonNull
		public static CharSequence subSequence(@NonNull MessageText text, int start, int end) {
			return StringText.DefaultImpls.subSequence(text, start, end);
		}
	}

}
