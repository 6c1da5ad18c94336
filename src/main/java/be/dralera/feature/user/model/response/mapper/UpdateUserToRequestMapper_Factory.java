/*
 * Dagger factory that builds UpdateUserToRequestMapper from one DateFormatting provider. The
 * provider is held from create or the constructor, and get hands its value to newInstance.
 */
package be.dralera.feature.user.model.response.mapper;

import app.scope.DateFormatting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpdateUserToRequestMapper_Factory implements Factory<UpdateUserToRequestMapper> {
  private final Provider<DateFormatting> timeFormatterProvider;

  public UpdateUserToRequestMapper_Factory(Provider<DateFormatting> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public UpdateUserToRequestMapper get() {
    // Builds a new mapper on every call, asking the provider each time for the formatter.
    return newInstance(timeFormatterProvider.get());
  }

  public static UpdateUserToRequestMapper_Factory create(
      Provider<DateFormatting> timeFormatterProvider) {
    return new UpdateUserToRequestMapper_Factory(timeFormatterProvider);
  }

  public static UpdateUserToRequestMapper newInstance(DateFormatting timeFormatter) {
    return new UpdateUserToRequestMapper(timeFormatter);
  }
}
