/*
 * Accepts records made of a time, a kind and text, yields an el1 snapshot, and can be closed.
 */
package unnamed;

public interface TimedEventSink {

    void record(long time,j37.b kind, String text);

    el1 getSnapshot();

    void close();

} // end interface TimedEventSink
