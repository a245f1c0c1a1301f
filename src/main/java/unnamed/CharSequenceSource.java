package unnamed;

import org.jetbrains.annotations.NotNull;

/** An item that carries an id (e.g. a document id). */
public interface CharSequenceSource {

    @NotNull
    CharSequence getId();
}
