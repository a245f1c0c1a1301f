/*
 * Status text that also carries the raw display status value and the status code. Its character
 * content is the text argument: toString returns it, and charAt, length and subSequence all read
 * toString.
 */
package unnamed;

import com.dradenix.billtobox.v2.domain.model.TextSequence;
import androidx.annotation.NonNull;

public final class StatusLabel implements TextSequence, NumberField, ValueHolder {

	public final String text;
	@NonNull
	public final String value;
	@NonNull
	public final CharSequence status;

	/**
	 * Arguments arrive as value, status, text, not in field order.
	 */
	public StatusLabel(String value, String status, String text) {
		this.text = text;
		this.value = value;
		this.status = status;
	}

	@Override
	public final char charAt(final int index) {
		return get(index);
	}

	public char get(final int index) {
		return toString().charAt(index);
	}

	public int getLength() {
		return toString().length();
	}

	@NonNull
	public CharSequence getStatus() {
		return status;
	}

	@Override
	@NonNull
	public String getValue() {
		return value;
	}

	@Override
	public final int length() {
		return getLength();
	}

	@Override
	@NonNull
	public CharSequence subSequence(final int startIndex, final int endIndex) {
		return toString().subSequence(startIndex, endIndex);
	}

	@Override
	@NonNull
	public String toString() {
		return text;
	}

}
