package app.performance.trace;

public final class ObjectProvider implements nv0.c_2 {

  // Shared instance of this factory.
  public static final class Holder {
    public static final ObjectProvider INSTANCE = new ObjectProvider();
  }

  public ObjectProvider() {
  }

  /**
   * Each get() builds a new manager; only this factory is shared through Holder.
   */
  @Override
  public final Object get() {
    return new PerformanceTraceManager();
  }
}
