/*
 * Holds one do-nothing Runnable; getNoOp returns that same instance every time.
 */
package unnamed;

@KeepAnnotation
@ClassMarker
@ApiMarker
public final class NoOp {
    public static final Runnable NO_OP = new Runnable() {
        @Override
        public void run() {
        }
    };

    public static Runnable getNoOp() {
        return NO_OP;
    }

}
