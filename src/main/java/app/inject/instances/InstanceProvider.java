/*
 * Each get() call returns a new ContentMatcher, and SingletonHolder keeps one shared
 * InstanceProvider in INSTANCE.
 */
package app.inject.instances;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory {

  @Override
  public final Object get() {
    return new ContentMatcher();
  }

  public static final class SingletonHolder {
    public static final InstanceProvider INSTANCE = new InstanceProvider();
  }
}
