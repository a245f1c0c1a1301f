/*
 * Supplies DocumentItem2 entries as a list annotated never to be null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface DocumentItemsSource {

    @NotNull
    List<DocumentItem2> getItems();
}
