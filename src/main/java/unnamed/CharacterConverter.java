/*
 * Turns any value into a Character holding the first character of its toString text.
 */
package unnamed;

public final class CharacterConverter implements Transformer4 {
    @Override
    public final Object convert(Object value) {
        char ch = value.toString().charAt(0);
        return new Character(ch);
    }
}
