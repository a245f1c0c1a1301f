/*
 * Contract for components told about session changes: each identifies itself by a SubscriberName,
 * reports whether its data collection is enabled, and receives details of the new session.
 * SessionDetails is an immutable value holding a session ID, with equality, hashing, copying and
 * toString all based on that ID alone.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionSubscriber {

    @NotNull
    SubscriberName getSubscriberName();

    boolean isDataCollectionEnabled();

    void onSessionChanged(@NotNull SessionDetails sessionDetails);

    enum SubscriberName {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI,
        ;
    }

    public static final class SessionDetails {

        @NotNull
        public final String sessionId;

        public SessionDetails(@NotNull String sessionId) {
            this.sessionId = sessionId;
        }

        /**
         * Bit 0 of i selects a default: when set, the copy keeps this instance's ID and str is
         * ignored, and obj is never read; e.g. copy$default(d, "x", 1, null) copies d's ID, not
         * "x".
         */
        public static /* synthetic */ SessionDetails copy$default(SessionDetails sessionDetails, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = sessionDetails.sessionId;
            }
            return sessionDetails.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.sessionId;
        }

        @NotNull
        public final SessionDetails copy(@NotNull String sessionId) {
            return new SessionDetails(sessionId);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SessionDetails)) {
                return false;
            }
            // areEqual compares the two IDs null-safely.
            return Intrinsics.areEqual(this.sessionId, ((SessionDetails) other).sessionId);
        }

        @NotNull
        public final String getSessionId() {
            return this.sessionId;
        }

        public int hashCode() {
            // Matches equals, which compares only sessionId.
            return this.sessionId.hashCode();
        }

        @NotNull
        public String toString() {
            return "SessionDetails(sessionId=" + this.sessionId + ')';
        }
    }
}
