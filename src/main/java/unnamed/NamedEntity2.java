package unnamed;

/**
 * An Item2 with a name and a Text identifier.
 */
public interface NamedEntity2 extends Item2 {

    public String getName();

    public Text getIdentifier();
}
