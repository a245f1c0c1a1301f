/*
 * Turns document codes into display labels, using DocumentConstants tables tied to the context
 * from activityRetriever. Each method looks up the code and falls back when nothing matches.
 * Channel names and purchase invoice types fall back to the code itself, or to an empty string for
 * a null code. Task types and task descriptions fall back to an empty string.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.models.documents.DocumentConstants;

public final class DocumentLabelResolver implements DocumentLabels {
    @NonNull
    public final ActivityRetriever activityRetriever;

    public DocumentLabelResolver(@NonNull ActivityRetriever activityRetriever) {
        Intrinsics.checkNotNullParameter(activityRetriever, "activityRetriever");
        this.activityRetriever = activityRetriever;
    }

    /**
     * Creates a new DocumentConstants on every call, using the context at that moment, so nothing
     * is cached between lookups.
     */
    public final DocumentConstants getDocumentConstants() {
        return new DocumentConstants(activityRetriever.getContext());
    }

    @Override
    @NonNull
    public String getChannelName(@Nullable String code) {
        String channelName = getDocumentConstants().getChannelNameFromCode(code);
        // For example, an unknown code "X" gives "X", a null code gives "", and a known code gives
        // its name.
        return channelName == null ? code == null ? "" : code : channelName;
    }

    @Override
    @NonNull
    public String getInvoiceTypePurchase(@Nullable String code) {
        String invoiceTypePurchase = (String) getDocumentConstants().getInvoiceTypesPurchaseStrings().get(code);
        return invoiceTypePurchase == null ? code == null ? "" : code : invoiceTypePurchase;
    }

    @Override
    @NonNull
    public String getTaskType(@Nullable String code) {
        // Unlike the channel lookup, an unknown task code yields "" rather than the code.
        String taskType = (String) DocumentConstants.getTaskTypeStrings(activityRetriever.getContext()).get(code);
        return taskType == null ? "" : taskType;
    }

    @Override
    @NonNull
    public String getTaskDescription(@Nullable String code) {
        String taskDescription = (String) DocumentConstants.getTaskDescriptionStrings(activityRetriever.getContext()).get(code);
        return taskDescription == null ? "" : taskDescription;
    }
}
