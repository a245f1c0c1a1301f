/*
 * Named object that accepts a CallbackListener through setListener.
 */
package unnamed;

public interface NamedCallback {

    String getName();

    void setListener(CallbackListener callback);

}
