/*
 * Holds one received file for a list, built by ReceivedFileItemMapper.createItem with the
 * added-via, status and error texts already resolved. The constructor reads the DTO's strings
 * once, turning each null into an empty string, and asks the mapper for the typed link text, so
 * most getters are plain field reads. Only selected can change afterwards. getDetailText reads the
 * current entry of the shared selectable list on every call to pick which prepared text to show.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.data.model.ReceivedFileDTO;
import com.dradenix.billtobox.v2.domain.model.ValueText;
import kotlin.NoWhenBranchMatchedException;

public class ReceivedFileItem implements DocumentPaymentContract, FileListItem, CheckableItem, HasUrl, DetailTextProvider, FileAttachment, Checkable3 {
    public boolean selected;
    public final ReceivedFileDTO dto;
    public final ReceivedFileItemMapper mapper;
    public final ReadOnlyCollection selectableList;
    public final String addedViaText;
    public final String statusText;
    public final String errorText;
    @NonNull
    public final String rawFilename;
    @NonNull
    public final String senderDetails;
    @NonNull
    public final String displayStatus;
    @NonNull
    public final String displayStatusLabel;
    @NonNull
    public final String docRef;
    @NonNull
    public final String status;
    @NonNull
    public final String fileName;
    @NonNull
    public final CharSequence url;

    public ReceivedFileItem(ReceivedFileDTO dto, ReceivedFileItemMapper mapper, ReadOnlyCollection selectableList, String addedViaText, String statusText, String errorText) {
        this.dto = dto;
        this.mapper = mapper;
        this.selectableList = selectableList;
        this.addedViaText = addedViaText;
        this.statusText = statusText;
        this.errorText = errorText;
        String filename = dto.getFilename();
        this.rawFilename = filename == null ? "" : filename;
        String senderDetails = dto.getSenderDetails();
        this.senderDetails = senderDetails == null ? "" : senderDetails;
        String upDocRef = dto.getUpDocRef();
        // displayStatus and docRef are both filled from the up-doc reference, while
        // displayStatusLabel stays empty.
        this.displayStatus = upDocRef == null ? "" : upDocRef;
        this.displayStatusLabel = "";
        String upDocRef2 = dto.getUpDocRef();
        this.docRef = upDocRef2 == null ? "" : upDocRef2;
        String status = dto.getStatus();
        this.status = status == null ? "" : status;
        String filename2 = dto.getFilename();
        this.fileName = filename2 == null ? "" : filename2;
        // The link is built from the raw document link and the filename, with a null filename
        // passed as empty, so a missing name yields empty link text.
        String rawDocumentLink = dto.getRawDocumentLink();
        String filename3 = dto.getFilename();
        this.url = ReceivedFileItemMapper.linkTextOf(mapper, rawDocumentLink, filename3 != null ? filename3 : "");
    }

    @Override
    @NonNull
    public CharSequence getUrlText() {
        return getUrl();
    }

    @Override
    public boolean getSelected() {
        return this.selected;
    }

    @Override
    @NonNull
    public String getDisplayStatus() {
        return this.displayStatus;
    }

    @Override
    @NonNull
    public String getDisplayStatusLabel() {
        return this.displayStatusLabel;
    }

    @Override
    @NonNull
    public String getDocRef() {
        return this.docRef;
    }

    @Override
    @NonNull
    public String getFileName() {
        return this.fileName;
    }

    @Override
    @NonNull
    public CharSequence getUrl() {
        return this.url;
    }

    /** Shared from the address its link opens. */
    @Override
    @NonNull
    public String url() {
        return getUrl().toString();
    }

    @Override
    @NonNull
    public String getSenderDetails() {
        return this.senderDetails;
    }

    @Override
    @NonNull
    public String getSecondaryInfo() {
        return "";
    }

    @Override
    @NonNull
    public String getStatus() {
        return this.status;
    }

    @Override
    @NonNull
    public String getRawFilename() {
        return this.rawFilename;
    }

    @Override
    @NonNull
    public String getDetailText() {
        // The current entry decides the column; anything that is not a ValueText, or a ValueText
        // with no value, yields an empty string.
        Object selectedItem = this.selectableList.getCurrent();
        ValueText valueText;
        if (selectedItem instanceof ValueText) {
            valueText = (ValueText) selectedItem;
        } else {
            valueText = null;
        }
        ReceivedFileColumn receivedFileColumn = null;
        if (valueText != null) {
            receivedFileColumn = valueText.getValue();
        }
        if (receivedFileColumn == null) {
            return "";
        }
        // For example, a current entry whose value is Status returns statusText exactly as the
        // mapper resolved it; DateAdded is the only case formatted here, from the DTO's creation
        // time, each time the method is called.
        switch (receivedFileColumn) {
            case DateAdded:
                return ReceivedFileItemMapper.textFormatterOf(this.mapper).formatDateTimeLabel(this.dto.getCreatedAt());
            case AddedVia:
                return this.addedViaText;
            case Status:
                return this.statusText;
            case Information:
                return this.errorText;
            // Reached only for a column constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
