/*
 * Declares status queries and start, pause and clear controls for a job, plus a dependency check
 * between jobs.
 */
package unnamed;

import kotlin.Unit;

public interface Job {

  boolean isComplete();

  void clear();

  boolean isCancelled();

  boolean isReady();

  boolean dependsOn(Job job);

  boolean isRunning();

  void start();

  void pause();
}
