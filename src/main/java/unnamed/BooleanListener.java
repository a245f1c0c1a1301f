/*
 * Callback interface whose single method receives one boolean value.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean z);
}
