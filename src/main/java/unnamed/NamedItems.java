/*
 * A name, a list of SizeProvider items and an integer size, exposed through getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface NamedItems {
    @NotNull
    String getName();

    @NotNull
    List<SizeProvider> getItems();

    int getSize();
}
