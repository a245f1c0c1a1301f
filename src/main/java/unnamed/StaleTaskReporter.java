/*
 * DelayedPost subclass that, when onFire runs, logs a warning through the measurement runtime's
 * monitor saying tasks have stayed queued for a long time.
 */
package unnamed;

public final class StaleTaskReporter extends DelayedPost {
    public final MeasurementRuntime service;

    public StaleTaskReporter(MeasurementRuntime measurementRuntime, TaskScheduler scheduler) {
        super(scheduler);
        this.service = measurementRuntime;
    }

    @Override
    public final void onFire() {
        this.service.monitor().warning().log("Tasks have been queued for a long time");
    }
}
