package unnamed;

public interface NamedEntity extends IdentifiedItem {
    /**
     * Adds a name to IdentifiedItem.
     */
    @w68
    public String getName();
}
