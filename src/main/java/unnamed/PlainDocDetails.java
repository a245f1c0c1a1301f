package unnamed;

import androidx.annotation.NonNull;

/** A document with no task or archive view: opened by its reference, on its own side. */
public interface PlainDocDetails extends DocDetails {
    boolean isPurchase();

    /** The defaults implementors forward to. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        @NonNull
        public static ArchiveType getArchiveType(@NonNull PlainDocDetails details) {
            return details.isPurchase() ? ArchiveType.Purchase : ArchiveType.Sale;
        }

        @NonNull
        public static String getId(@NonNull PlainDocDetails details) {
            return details.getUpDocRef();
        }

        public static boolean isArchived(@NonNull PlainDocDetails details) {
            return false;
        }
    }
}
