package unnamed;

import com.dradenix.billtobox.v2.data.model.DocumentDTO;

/**
 * Copy of the document's status fields taken at construction. Later changes to the document are
 * not seen.
 */
public abstract class DocItemBase implements DocStatusInfo {
    @NeverNull
    public final String upDocRef;
    @NeverNull
    public final String status;
    @NeverNull
    public final String displayStatus;
    @NeverNull
    public final String displayStatusTooltip;
    @NeverNull
    public final String displayStatusLabel;

    public DocItemBase(@NeverNull DocumentDTO activeDocDTO) {
        RuntimeChecks.checkNotNullParameter(activeDocDTO, "activeDocDTO");
        this.upDocRef = ListConversionKt.toStringOrEmpty(activeDocDTO.getUpDocRef());
        this.status = ListConversionKt.toStringOrEmpty(activeDocDTO.getStatus());
        // Copied as is, while the other fields turn null into an empty string.
        this.displayStatus = activeDocDTO.getDisplayStatus();
        this.displayStatusTooltip = ListConversionKt.toStringOrEmpty(activeDocDTO.getDisplayStatusTooltip());
        this.displayStatusLabel = ListConversionKt.toStringOrEmpty(activeDocDTO.getDisplayStatusLabel());
    }

    @Override
    @NeverNull
    public String getDisplayStatusLabel() {
        return this.displayStatusLabel;
    }

    @Override
    @NeverNull
    public String getDisplayStatusTooltip() {
        return this.displayStatusTooltip;
    }

    @Override
    @NeverNull
    public String getDisplayStatus() {
        return this.displayStatus;
    }

    @Override
    @NeverNull
    public String getStatus() {
        return this.status;
    }

    @Override
    @NeverNull
    public String getUpDocRef() {
        return this.upDocRef;
    }
}
