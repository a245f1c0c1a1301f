/*
 * Turns each ReceivedFileDTO into a ReceivedFileItem, translating the added-via channel, status
 * and error keys into display text through the resource handler. It also builds the typed link
 * text that the item stores. Known keys map to fixed string resources, and unknown keys fall back
 * to a readable form of their last dot-separated segment. The link type comes from a MIME type
 * guessed from the filename, first through the JDK file-name map and then through Android's
 * MimeTypeMap.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import com.dradenix.billtobox.R;

import android.webkit.MimeTypeMap;

import com.dradenix.billtobox.v2.data.model.ReceivedFileDTO;
import com.dradenix.billtobox.v2.data.model.ReceivedFileMetadataDTO;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ReceivedFileItemMapper implements ReceivedFileItemFactory {
    @NonNull
    public final TextFormatter textFormatter;
    @NonNull
    public final ValueHandler appResources;

    public ReceivedFileItemMapper(@NonNull TextFormatter textFormatter, @NonNull ValueHandler appResources) {
        Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
        Intrinsics.checkNotNullParameter(appResources, "appResources");
        this.textFormatter = textFormatter;
        this.appResources = appResources;
    }

    // Accessors used by ReceivedFileItem.
    public static final TextFormatter textFormatterOf(ReceivedFileItemMapper mapper) {
        return mapper.textFormatter;
    }

    public static final CharSequence linkTextOf(ReceivedFileItemMapper mapper, String link, String fileName) {
        return mapper.buildLinkText(link, fileName);
    }

    @Override
    @NonNull
    public DocumentPaymentContract createItem(@NonNull ReceivedFileDTO receivedFileDTO, @NonNull ReadOnlyCollection selectableList) {
        Intrinsics.checkNotNullParameter(receivedFileDTO, "it");
        Intrinsics.checkNotNullParameter(selectableList, "selectableList");
        String addedVia = receivedFileDTO.getAddedVia();
        String errorMessage = null;
        String addedViaText;
        resolveAddedVia:
        {
            // The hash test only narrows the candidates; each branch still compares the full
            // string, so a colliding hash falls through to the fallback.
            if (addedVia != null) {
                int hashCode = addedVia.hashCode();
                if (hashCode != -1126552747) {
                    if (hashCode != -1053749396) {
                        if (hashCode == 1665441686 && addedVia.equals("preportal.added_via.diy")) {
                            addedViaText = appResources.getString(R.string.diy);
                            break resolveAddedVia;
                        }
                    } else if (addedVia.equals("preportal.added_via.email_connector")) {
                        addedViaText = appResources.getString(R.string.channel_email);
                        break resolveAddedVia;
                    }
                } else if (addedVia.equals("preportal.added_via.community_upload")) {
                    addedViaText = appResources.getString(R.string.community_upload);
                    break resolveAddedVia;
                }
            }
            // Unknown channel: use the last key segment with its underscores joined by spaces.
            String addedVia2 = receivedFileDTO.getAddedVia();
            List segments;
            String lastSegment;
            List words;
            String joined;
            // For example, a key ending in .bulk_import becomes "Bulk import": the underscores
            // become spaces and the first letter is capitalized with the root locale. A null key
            // gives an empty string.
            if (addedVia2 != null && (segments = StringsKt.split(addedVia2, new String[]{"."}, false, 0)) != null
                    && (lastSegment = (String) CollectionsKt.lastOrNull(segments)) != null
                    && (words = StringsKt.split(lastSegment, new String[]{"_"}, false, 0)) != null
                    && (joined = CollectionsKt.joinToString((Iterable) words, " ", "", "", -1, "...", null)) != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                addedViaText = StringsKt.capitalize(joined, locale);
            } else {
                addedViaText = null;
            }
            if (addedViaText == null) {
                addedViaText = "";
            }
        }
        String status = receivedFileDTO.getStatus();
        String statusText;
        // Accepted and error map to resources. Any other status shows its last dot segment
        // capitalized, so "preportal.status.pending" shows "Pending", and a null status shows an
        // empty string.
        if (Intrinsics.areEqual(status, "preportal.status.accepted")) {
            statusText = appResources.getString(R.string.success);
        } else if (Intrinsics.areEqual(status, "preportal.status.error")) {
            statusText = appResources.getString(R.string.error);
        } else {
            String status2 = receivedFileDTO.getStatus();
            List statusParts;
            String lastStatusPart;
            if (status2 != null && (statusParts = StringsKt.split(status2, new String[]{"."}, false, 0)) != null
                    && (lastStatusPart = (String) CollectionsKt.lastOrNull(statusParts)) != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                statusText = StringsKt.capitalize(lastStatusPart, locale);
            } else {
                statusText = null;
            }
            if (statusText == null) {
                statusText = "";
            }
        }
        // Only the error status gets an error text; missing metadata leaves errorMessage null,
        // which selects the generic message.
        String errorText = "";
        if (Intrinsics.areEqual(receivedFileDTO.getStatus(), "preportal.status.error")) {
            ReceivedFileMetadataDTO metadata = receivedFileDTO.getMetadata();
            if (metadata != null) {
                errorMessage = metadata.getErrorMessage();
            }
            if (Intrinsics.areEqual(errorMessage, "document_detail.events.invalid_image")) {
                errorText = appResources.getString(R.string.image_too_small);
            } else {
                errorText = appResources.getString(R.string.an_error_occurred);
            }
        }
        // The mapper passes itself so the item can build its link text and format dates on demand.
        return new ReceivedFileItem(receivedFileDTO, this, selectableList, addedViaText, statusText, errorText);
    }

    public final CharSequence createFileTypeText(String text, FileType fileType) {
        return new FileTypeText(fileType, text);
    }

    public final String guessMimeType(String fileName) {
        // The name is lower-cased with the root locale first, so "SCAN.PNG" and "scan.png" give
        // the same result. A null from the JDK map is returned as it is; only a thrown error moves
        // on to the MimeTypeMap fallback.
        try {
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            String lowerCaseName = fileName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCaseName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            return fileNameMap.getContentTypeFor(lowerCaseName);
        } catch (Throwable e) {
            // The fallback returns null for a name without a usable extension and an empty string
            // for an extension MimeTypeMap does not know; any further error also yields null.
            try {
                String lowerCaseName = fileName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCaseName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String extension = FileExtensions.getExtension(lowerCaseName);
                if (extension == null || StringsKt.isBlank(extension)) {
                    return null;
                }
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimeTypeFromExtension == null) {
                    mimeTypeFromExtension = "";
                }
                return mimeTypeFromExtension;
            } catch (Throwable e1) {
                return null;
            }
        }
    }

    public final CharSequence buildLinkText(String link, String fileName) {
        // A null or blank link, or a blank filename, produces empty text instead of a typed link.
        if ((link == null || StringsKt.isBlank(link)) || StringsKt.isBlank(fileName)) {
            return "";
        }
        // A null guess defaults to application/pdf, so an unrecognised name is treated as a PDF.
        String mimeType = guessMimeType(fileName);
        if (mimeType == null) {
            mimeType = "application/pdf";
        }
        // The part before the slash decides Image and the part after it decides XML, so image/png
        // gives Image and application/xml gives XML; an empty string from the fallback matches
        // neither and becomes PDF.
        if (Intrinsics.areEqual(CollectionsKt.firstOrNull(StringsKt.split(mimeType, new String[]{"/"}, false, 0)), "image")) {
            if (link == null) {
                link = "";
            }
            return createFileTypeText(link, FileType.Image);
        } else if (Intrinsics.areEqual(CollectionsKt.lastOrNull(StringsKt.split(mimeType, new String[]{"/"}, false, 0)), "xml")) {
            if (link == null) {
                link = "";
            }
            return createFileTypeText(link, FileType.XML);
        } else {
            if (link == null) {
                link = "";
            }
            return createFileTypeText(link, FileType.PDF);
        }
    }
}
