/*
 * Each get() call returns a new TrackTraceMapper, and ModelProviderHolder keeps one shared
 * ModelProvider in INSTANCE.
 */
package app.inject.factories;

import dagger.internal.Factory;

public final class ModelProvider implements Factory {

  @Override
  public final Object get() {
    return new TrackTraceMapper();
  }

  public static final class ModelProviderHolder {
    public static final ModelProvider INSTANCE = new ModelProvider();
  }
}
