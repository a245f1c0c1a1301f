package unnamed;

/** A list row that says whether tapping it does anything; rows that are not ClickableItem are. */
public interface ClickableItem {
    boolean isClickable();
}
