/*
 * Dagger factory that builds FullUserResponseToFullInfoMapper from a StringProvider and a
 * DateFormatting. Both come from providers held since construction, and create wraps those
 * providers. get asks both providers each time and passes the values to newInstance.
 */
package be.dralera.feature.user.model.response.mapper;

import app.scope.DateFormatting;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.platform.StringProvider;

public final class FullUserResponseToFullInfoMapper_Factory implements Factory<FullUserResponseToFullInfoMapper> {
  private final Provider<StringProvider> stringRepositoryProvider;

  private final Provider<DateFormatting> timeFormatterProvider;

  public FullUserResponseToFullInfoMapper_Factory(
      Provider<StringProvider> stringRepositoryProvider,
      Provider<DateFormatting> timeFormatterProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public FullUserResponseToFullInfoMapper get() {
    // Every call builds a new mapper. Whether the two dependencies are shared between calls
    // depends on the providers passed in.
    return newInstance(stringRepositoryProvider.get(), timeFormatterProvider.get());
  }

  public static FullUserResponseToFullInfoMapper_Factory create(
      Provider<StringProvider> stringRepositoryProvider,
      Provider<DateFormatting> timeFormatterProvider) {
    return new FullUserResponseToFullInfoMapper_Factory(stringRepositoryProvider, timeFormatterProvider);
  }

  /**
   * Builds the mapper directly from dependencies already in hand, in the constructor's order:
   * strings first, then the formatter.
   */
  public static FullUserResponseToFullInfoMapper newInstance(
      StringProvider stringRepository, DateFormatting timeFormatter) {
    return new FullUserResponseToFullInfoMapper(stringRepository, timeFormatter);
  }
}
