/*
 * Implements ResultCallback with every method left empty, so each start, completion, error, result
 * or message notice is ignored.
 */
package unnamed;

public class EmptyCallback implements ResultCallback {

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void onResult(ResultPayload result) {

    }

    @Override
    public void onMessage(String message) {

    }
}
