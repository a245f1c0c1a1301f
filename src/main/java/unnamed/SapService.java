package unnamed;

/** A scanner SDK service handed out by the SDK component. */
public final class SapService {

    public SapService() {
    }
}
