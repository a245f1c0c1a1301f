package unnamed;

/**
 * <p>
 *    Logger implementation that does nothing.
 * </p>
 *
 */
public final class NoOpLogger extends l47 {

    public NoOpLogger() {
        super(ss6.NONE);
    }

    @Override
    public void b(@w68 ss6 level, @w68 String msg) {
        // Arguments still go through t76.p although the message is then dropped.
        t76.p(level, "level");
        t76.p(msg, "msg");
    }

}
