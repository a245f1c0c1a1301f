package unnamed;

public interface HasUrl {
    /**
     * Returns a CharSequence, so either a String or styled text qualifies.
     */
    @NonNull3
    CharSequence getUrl();
}
