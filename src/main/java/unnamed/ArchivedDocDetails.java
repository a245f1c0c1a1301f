package unnamed;

import androidx.annotation.NonNull;

/** A sale document that opens in the archive's details view, by its reference. */
public interface ArchivedDocDetails extends DocDetails {

    /** The defaults implementors forward to. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        @NonNull
        public static ArchiveType getArchiveType(@NonNull ArchivedDocDetails details) {
            return ArchiveType.Sale;
        }

        @NonNull
        public static String getId(@NonNull ArchivedDocDetails details) {
            return details.getUpDocRef();
        }

        public static boolean isArchived(@NonNull ArchivedDocDetails details) {
            return true;
        }
    }
}
