/*
 * Supplies a non-null list of string labels from its implementer.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StringListProvider {
   @NotNull
   List<String> getLabels();
}
