package unnamed;

import androidx.annotation.NonNull;

/**
 * Provides a sequence of characters.
 *
 */
public interface TextProvider2 {
	/**
	 * Returns the character sequence.
	 */
	@NonNull CharSequence getText();
}
