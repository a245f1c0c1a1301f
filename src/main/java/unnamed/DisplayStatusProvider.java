package unnamed;

/** Gives the status text a list row shows for the item. */
public interface DisplayStatusProvider {
    String getDisplayStatus();
}
