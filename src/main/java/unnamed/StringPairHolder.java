/*
 * Name-value pair of strings, storing both through BasePair's constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class StringPairHolder extends BasePair {

    public StringPairHolder(@NonNull String name, @NonNull String value) {
        super(name, value);
    }
}
