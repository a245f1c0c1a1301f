/*
 * Extends CameraEventBase with a single accessor that returns a CandleData.
 */
package unnamed;

public interface CandleDataSource extends CameraEventBase {
    public CandleData getCandleData();
}
