/*
 * Accepts a number only when the lookup through qte.a.e returns a non-null result for it. One
 * shared VALIDATOR instance is exposed.
 */
package unnamed;

public final class ValidityChecker implements e9f {
    public static final e9f VALIDATOR = new ValidityChecker();

    @Override
    public final boolean b(int number) {
        return qte.a.e.a(number) != null;
    }
}
