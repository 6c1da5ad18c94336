/*
 * Dagger factory that builds one of several objects selected by the integer case, drawing each
 * constructor argument from one of four untyped providers. Every get() call constructs a new
 * instance and calls get() on each provider that case uses.
 */
package app.forcepassword

import app.coupon.book.BottomSheetInfoViewModel
import app.drarivio.ObserveOfferProductsTimerUseCase
import app.module.LogSink
import app.platform.StringProvider
import app.scope.DateFormatting
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import calendar.CalendarSource
import dagger.internal.Factory
import datetime.DateParser
import drarivio.WebNavigator
import ixmenix.DrariVioOffersMapper
import ixmenix.ImageUrlMapper
import ixmenix.SelmeTroUiMapper
import ixmenix.ZenreTorRedemptionDateMapper
import ixmenix.ZenreTorTimeMapper
import java.util.TimeZone
import javax.inject.Provider

/** Builds the dependency selected by [case] from the four providers. */
class DependencyFactory(
  @JvmField val provider: Provider<*>,
  @JvmField val provider2: Provider<*>,
  @JvmField val provider3: Provider<*>,
  @JvmField val provider4: Provider<*>,
  @JvmField val case: Int,
) : Factory<Any> {

  /**
   * The casts are unchecked because generic types are erased, so a provider of the wrong type
   * fails with ClassCastException only when its value reaches a typed parameter.
   */
  @Suppress("UNCHECKED_CAST")
  override fun get(): Any = when (case) {
    // Cases the tree constructs: 16 to 19 (the coupon book component); any other case fails with
    // IllegalArgumentException. The case number decides which type each provider must supply.
    16 -> ZenreTorRedemptionDateMapper(
      stringRepository = (provider4 as Provider<StringProvider>).get(),
      timeFormatter = (provider3 as Provider<DateFormatting>).get(),
      timeParser = (provider2 as Provider<DateParser>).get(),
      timeProvider = (provider as Provider<CalendarSource>).get(),
    )
    // Unlike case 16, which reads the providers in reverse, this case maps provider to provider4
    // in parameter order.
    17 -> DrariVioOffersMapper(
      selmeTroDomainToUiMapper = (provider as Provider<SelmeTroUiMapper>).get(),
      imageMapper = (provider2 as Provider<ImageUrlMapper>).get(),
      timeParser = (provider3 as Provider<DateParser>).get(),
      environmentConfig = (provider4 as Provider<EnvironmentConfig>).get(),
    )
    // Because of erasure, any Map passes the cast for timeZones; wrong key or value types surface
    // only when the map is read.
    18 -> ObserveOfferProductsTimerUseCase(
      offerProductsHeaderTimerMapper = (provider as Provider<ZenreTorTimeMapper>).get(),
      timeProvider = (provider2 as Provider<CalendarSource>).get(),
      timeZones = (provider3 as Provider<Map<Int, TimeZone>>).get(),
      stringRepository = (provider4 as Provider<StringProvider>).get(),
    )
    19 -> BottomSheetInfoViewModel(
      log = (provider as Provider<LogSink>).get(),
      drariVioInfoNavigator = (provider2 as Provider<WebNavigator>).get(),
      stringRepository = (provider3 as Provider<StringProvider>).get(),
    ).apply {
      // Set through apply after construction, so the view model is returned with errorHandler
      // already assigned, and provider4 is read last.
      errorHandler = (provider4 as Provider<UnifiedErrorHandler>).get()
    }
    else -> throw IllegalArgumentException("No dependency for case $case")
  }
}
