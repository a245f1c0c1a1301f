/*
 * Shared base for document details items. It copies the reference and four status strings out of
 * the DTO once, in the constructor, and serves them through the DocStatusInfo getters, so later
 * changes to the DTO do not show up here.
 */
package unnamed;

import com.dradenix.billtobox.v2.data.model.DocumentDTO;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class DocItemBase implements DocStatusInfo {
    @NonNull
    public final String upDocRef;
    @NonNull
    public final String status;
    @NonNull
    public final String displayStatus;
    @NonNull
    public final String displayStatusTooltip;
    @NonNull
    public final String displayStatusLabel;

    /**
     * The DTO must not be null. A null reference, status, tooltip or label becomes an empty
     * string, while the display status is stored exactly as the DTO returns it.
     */
    public DocItemBase(@NonNull DocumentDTO activeDocDTO) {
        Intrinsics.checkNotNullParameter(activeDocDTO, "activeDocDTO");
        this.upDocRef = ListConversionKt.toStringOrEmpty(activeDocDTO.getUpDocRef());
        this.status = ListConversionKt.toStringOrEmpty(activeDocDTO.getStatus());
        this.displayStatus = activeDocDTO.getDisplayStatus();
        this.displayStatusTooltip = ListConversionKt.toStringOrEmpty(activeDocDTO.getDisplayStatusTooltip());
        this.displayStatusLabel = ListConversionKt.toStringOrEmpty(activeDocDTO.getDisplayStatusLabel());
    }

    @Override
    @NonNull
    public String getDisplayStatusLabel() {
        return this.displayStatusLabel;
    }

    @Override
    @NonNull
    public String getDisplayStatusTooltip() {
        return this.displayStatusTooltip;
    }

    @Override
    @NonNull
    public String getDisplayStatus() {
        return this.displayStatus;
    }

    @Override
    @NonNull
    public String getStatus() {
        return this.status;
    }

    @Override
    @NonNull
    public String getUpDocRef() {
        return this.upDocRef;
    }
}
