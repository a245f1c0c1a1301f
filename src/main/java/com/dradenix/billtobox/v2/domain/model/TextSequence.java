package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.NonNull;


public interface TextSequence extends CharSequence {

	char get(int index);

	int getLength();

	@Override
	@NonNull
	CharSequence subSequence(int start, int end);

	@Override
	@NonNull String toString();

	// Default implementations that read from the string form of the value.
	final class DefaultImpls {
		/**
		 * A negative index, or one at or past the string length, throws
		 * StringIndexOutOfBoundsException.
		 */
		public static char get(@NonNull TextSequence text, int index) {
			return text.toString().charAt(index);
		}

		public static int getLength(@NonNull TextSequence text) {
			return text.toString().length();
		}

		/**
		 * The end index is exclusive: start 1 and end 3 on "abcd" give "bc".
		 */
		@NonNull
		public static CharSequence subSequence(@NonNull TextSequence text, int start, int end) {
			return text.toString().subSequence(start, end);
		}
	}
}
