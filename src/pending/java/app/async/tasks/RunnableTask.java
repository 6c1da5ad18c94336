package app.async.tasks;

import async.functions.Action2;

import navigation.relay.NavigationRelay;

/**
 * Wraps a job so that it can be run as an action.
 */

public final class RunnableTask implements Action2 {
  public final int priority;
  public final NavigationRelay job;

  public RunnableTask(NavigationRelay job, int priority) {
    this.priority = priority;
    this.job = job;
  }

  /**
   * Each call runs the job again; nothing records that it already ran.
   */
  @Override
  public final void run() {
    int priority = this.priority;
    job.execute();
  }
}
