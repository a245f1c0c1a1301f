package unnamed;

/** What CommunityInfo is a kind of; no member of its own is called. */
public interface DataModel {
}
