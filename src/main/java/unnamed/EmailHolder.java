package unnamed;

import androidx.annotation.NonNull;

/** An item (a customer, a document) that has an e-mail address; empty when it has none. */
public interface EmailHolder {
    @NonNull
    String getEmail();
}
