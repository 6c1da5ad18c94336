/*
 * Dagger factory that builds a new PerformanceTraceManager on every get call; the nested Holder
 * keeps one shared factory.
 */
package app.performance.trace;

import dagger.internal.Factory;

public final class ObjectProvider implements Factory {

  // Shared instance of this factory.
  public static final class Holder {
    public static final ObjectProvider INSTANCE = new ObjectProvider();
  }

  public ObjectProvider() {
  }

  @Override
  public final Object get() {
    return new PerformanceTraceManager();
  }
}
