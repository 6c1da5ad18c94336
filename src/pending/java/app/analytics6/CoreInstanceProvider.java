/*
 * Each get() call returns a new CoreComponent, and CoreSingletonHolder keeps one shared
 * CoreInstanceProvider in INSTANCE.
 */
package app.analytics6;

import address.manage.Factory;

public final class CoreInstanceProvider implements Factory {

  @Override
  public final Object get() {
    return new CoreComponent();
  }

  public static final class CoreSingletonHolder {
    public static final CoreInstanceProvider INSTANCE = new CoreInstanceProvider();
  }
}
