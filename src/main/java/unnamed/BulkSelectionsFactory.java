/*
 * Builds bulk-selection entries: an empty ActionList for actions, and a shares item. The shares
 * item takes its label from appResources, and its count is the number of shares that are
 * FileAttachment with a non-blank url. The shares list and the actions list are passed to
 * SharesSelectionItem as given.
 */
package unnamed;

import com.dradenix.billtobox.v2.domain.model.DescriptionText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nBulkSelectionsFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BulkSelectionsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/BulkSelectionsFactory\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,52:1\n1774#2,3:53\n1777#2:58\n86#3,2:56\n*S KotlinDebug\n*F\n+ 1 BulkSelectionsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/BulkSelectionsFactory\n*L\n38#1:53,3\n38#1:58\n38#1:56,2\n*E\n"})
public final class BulkSelectionsFactory {

    @NotNull
    public final ValueHandler appResources;

    public BulkSelectionsFactory(@NotNull ValueHandler appResources) {
        Intrinsics.checkNotNullParameter(appResources, "appResources");
        this.appResources = appResources;
    }

    @NotNull
    public final ArrayList<DescriptionText> createActions() {
        // The return type is ArrayList, but the object is an ActionList, so it keeps its enabled
        // flag and subscription support.
        return new ActionList();
    }

    @NotNull
    public final DescriptionText createSharesItem(@NotNull List<? extends FormField> shares, @NotNull ArrayList<DescriptionText> actions) {
        int selectableShareCount;
        Intrinsics.checkNotNullParameter(shares, "shares");
        Intrinsics.checkNotNullParameter(actions, "actions");
        ItemSummary summary = this.appResources.resolve(FabAction.Shares);
        Iterable<? extends FormField> iterable = shares;
        // An empty collection skips the loop and counts 0; an Iterable that is not a Collection
        // always goes through the loop.
        if ((iterable instanceof Collection) && ((Collection<?>) iterable).isEmpty()) {
            selectableShareCount = 0;
        } else {
            // Counts the shares whose text value is neither null nor blank.
            int i = 0;
            for (FormField formField : iterable) {
                CharSequence charSequence = null;
                // Shares that are not FileAttachment are treated as having no url and are never
                // counted. Example: a FileAttachment with url "a", one with url "  " and a share
                // of another type give a count of 1.
                if (!(formField instanceof FileAttachment)) {
                    formField = null;
                }
                FileAttachment shareField = (FileAttachment) formField;
                if (shareField != null) {
                    charSequence = shareField.url();
                }
                boolean hasValue = false;
                // XOR with 1 inverts the null-or-blank test, so hasValue is true only for a
                // non-null, non-blank url.
                if ((((charSequence == null || StringsKt.isBlank(charSequence)) ? 1 : 0) ^ 1) != 0) {
                    hasValue = true;
                }
                if (hasValue) {
                    i++;
                    // If the counter wraps negative past Integer.MAX_VALUE, this throws instead of
                    // returning a wrong count.
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            selectableShareCount = i;
        }
        return new SharesSelectionItem(shares, summary, selectableShareCount, actions);
    }
}
