package unnamed;

import androidx.annotation.NonNull;

/** A purchase document waiting on a task (e.g. an approval): opened by its task's id. */
public interface TaskDocDetails extends DocDetails {
    @NonNull
    String getTaskId();

    boolean getArchivedFlag();

    boolean getSelectedFlag();

    /** The defaults implementors forward to. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        @NonNull
        public static ArchiveType getArchiveType(@NonNull TaskDocDetails details) {
            return ArchiveType.Purchase;
        }

        @NonNull
        public static String getId(@NonNull TaskDocDetails details) {
            return details.getTaskId();
        }

        public static boolean isArchived(@NonNull TaskDocDetails details) {
            return details.getArchivedFlag();
        }
    }
}
