package unnamed;

/** The item ListenerApi.loadDetails hands back with the search key. */
public interface FormField2 {
}
