/*
 * Receives a ResultPayload together with a String key in a single onResult call.
 */
package unnamed;

@TargetAnnotation
public interface ResultListener {
    void onResult(String key, ResultPayload result);
}
