/*
 * Dagger factory that builds a NativePlacesKeysRepository from a Context. get asks the provider
 * for a Context on every call and passes it to newInstance, so each call yields a new repository.
 * create only wraps the provider.
 */
package be.dralera.feature.places.data;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NativePlacesKeysRepository_Factory implements Factory<NativePlacesKeysRepository> {
  private final Provider<Context> contextProvider;

  public NativePlacesKeysRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NativePlacesKeysRepository get() {
    return newInstance(contextProvider.get());
  }

  public static NativePlacesKeysRepository_Factory create(Provider<Context> contextProvider) {
    return new NativePlacesKeysRepository_Factory(contextProvider);
  }

  public static NativePlacesKeysRepository newInstance(Context context) {
    return new NativePlacesKeysRepository(context);
  }
}
