/*
 * Output stream wrapper that tallies bytes through its parent class's beforeWrite hook. The
 * counting methods share this object's lock, and the int variants narrow the long total, throwing
 * rather than wrapping.
 */
package unnamed;

import java.io.OutputStream;

public class CountingOutputStream extends HookedOutputStream {

    public long byteCount;

    public CountingOutputStream(final OutputStream out) {
        super(out);
        byteCount = 0;
    }
    
    @Override
    public synchronized void beforeWrite(int n) {
        byteCount += n;
    }

    public synchronized long getByteCount() {
        return byteCount;
    }

    public synchronized long getAndResetByteCount() {
        long ret = byteCount;
        byteCount = 0;
        return ret;
    }

    public int getCount() {
        long result = getByteCount();
        if (result > Integer.MAX_VALUE) {
            throw new ArithmeticException("The byte count " + result + " is too large to be converted to an int");
        }
        return (int) result;
    }

    /**
     * The counter is reset before the overflow check runs, so an oversized total is lost when this
     * throws.
     */
    public int getAndResetCount() {
        long result = getAndResetByteCount();
        if (result > Integer.MAX_VALUE) {
            throw new ArithmeticException("The byte count " + result + " is too large to be converted to an int");
        }
        return (int) result;
    }
}
