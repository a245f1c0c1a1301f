package unnamed;

/**
 * Implemented by components that are told when the session changes through onSessionChanged.
 */
public interface SessionSubscriber {

    @NonNullValue
    SubscriberName getSubscriberName();

    boolean isDataCollectionEnabled();

    void onSessionChanged(@NonNullValue SessionDetails sessionDetails);

    enum SubscriberName {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI,
        ;
    }

    public static final class SessionDetails {

        @NonNullValue
        public final String sessionId;

        public SessionDetails(@NonNullValue String sessionId) {
            this.sessionId = sessionId;
        }

        /**
         * Bit 0 of i set means no new id was supplied, so the current sessionId is kept.
         */
        public static /* synthetic */ SessionDetails copy$default(SessionDetails sessionDetails, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = sessionDetails.sessionId;
            }
            return sessionDetails.copy(str);
        }

        @NonNullValue
        public final String component1() {
            return this.sessionId;
        }

        @NonNullValue
        public final SessionDetails copy(@NonNullValue String sessionId) {
            return new SessionDetails(sessionId);
        }

        public boolean equals(@NullableValue Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SessionDetails)) {
                return false;
            }
            return ValueChecks.areEqual(this.sessionId, ((SessionDetails) other).sessionId);
        }

        @NonNullValue
        public final String getSessionId() {
            return this.sessionId;
        }

        /**
         * Hashes only sessionId, matching equals, so details with equal ids collide as map keys.
         */
        public int hashCode() {
            return this.sessionId.hashCode();
        }

        @NonNullValue
        public String toString() {
            return "SessionDetails(sessionId=" + this.sessionId + ')';
        }
    }
}
