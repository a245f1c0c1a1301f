package unnamed;

/**
 * Receives the chosen Country and the chosen Currency through separate callbacks.
 */
public interface SelectionListener {
    void onFirstSelected(@c68 Country country);
    void onSecondSelected(@c68 Currency currency);
}
