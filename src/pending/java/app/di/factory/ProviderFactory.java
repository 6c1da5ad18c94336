/*
 * Builds a new RouterStoreActions around the navigator taken from the held provider on every get()
 * call.
 */
package app.di.factory;

import app.di14.RouterFactory;

import javax.inject.Provider;

import pelmeto.WebNavigator;

import injection.Factory;

public final class ProviderFactory implements Factory {

  public final Provider<WebNavigator> routerProvider;

  public ProviderFactory(RouterFactory routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    return new RouterStoreActions(routerProvider.get());
  }
}
