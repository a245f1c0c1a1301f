package unnamed;

/** An item's nesting level. */
public interface LevelItem {
    int getLevel();
}
