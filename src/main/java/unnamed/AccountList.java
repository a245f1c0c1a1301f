/*
 * Account contract that combines many capability interfaces and narrows getTexts to a non-null
 * list of InlineText.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import com.dradenix.billtobox.v2.domain.model.InlineText;

public interface AccountList extends ExtendedSource, Summarized, Labelled, Balanced, Subscribable, EnableableView, Listable, Payable, ItemizedFile, Searchable, Shareable {
    @Override
    @NotNull
    public List<InlineText> getTexts();

}
