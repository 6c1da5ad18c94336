/*
 * One provider class stands in for many dependencies. The id fixed at construction picks a branch
 * in get. That branch reads one dependency from first and one from second, casts each to the type
 * it needs, and builds a new object. Each branch fixes which provider must supply which type, and
 * some branches pass the two to the constructor in the reverse order. create wires the one
 * combination needed for id 18.
 */
package app.checkout.summary

import app.analytics.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.cart.facade.CartRepository
import app.cart4.CartSource
import app.checkout.delivery.CheckoutStatusUseCase
import app.checkout.store.StorePagingDataSource
import app.callables2.ConfigurationRepository
import app.config.strings.ConfigStringUseCase
import app.content.ContentRepository
import empties.EmptiesDetailViewModel
import calmevo.GetCalmeVoInfoUseCase
import app.calmevo.data.CalmeVoRepository
import app.environment.EnvironmentStringHelper
import app.forgotpassword.ForgotPasswordRulesFactory
import password.reset.RequestForgotPasswordByMailUseCase
import home2.CarouselsUseCase
import home2.UserCartResetter
import app.homepage.api.HomepageDataSource
import homepage.CarouselRequestMapper
import app.homepage.mapping.CarouselTitleMapper
import app.json.JsonReader
import app.json.parsing.SafeJsonParser
import app.legal.LegalPageRepository
import app.legal.LegalPageViewModel
import app.legal.content.LoadLegalPageContentUseCase
import app.legal.info.UserLegalInfoUseCase
import listdetails.ListActionUseCase
import lists.repository.ListsRepository
import repository.LoyaltyRepository
import app.loyalty11.BoostConnectSwitcher
import app.loyalty9.RequestPriroTroCardUseCase
import app.loyalty6.RequestDigitalCardUseCase
import app.loyalty.items.LoyaltyBannerMapper
import app.loyalty11.LoyaltyItemsMapper
import app.loyalty.request.RequestLoyaltyCardUseCase
import app.loyalty10.DigitalWalletUseCase
import app.module.CrashReporter
import app.module.RemoteLogger
import app.navigation7.AuthNavigator
import app.network.rx.ApiOperations
import app.melnolio.Authorize3dsUseCase
import app.melnolio.Authorize3dsFlowBuilder
import app.platform.ColorResolver
import app.platform.StringProvider
import app.promo2.GuestPromoApplicableUseCase
import app.promo.code.PromoCodeUseCase
import app.promo.data.PromoCodeDataSource
import app.di.factories.PromoDataSource
import resources.BooleanReader
import app.scope.DateFormatting
import app.session.SessionManager
import store.StoreSearchMapper
import tabs.TabStore
import tabs.TabSelector
import app.user.GetGeneralUserInfoUseCase
import app.user.data.UserProfileRepository
import data.errors.UserDataErrorMapper
import login.form.LoginFieldValidationFactory
import app.validation.rules.PasswordRuleProvider
import be.dralera.core.data.repository.store.StoreRepository
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import javax.inject.Provider
import nv0.c_2
import nv0.g_2
import pricing.NullableFormatter

/**
 * Provider shared by several dependencies; [id] selects which one [get] builds
 * from the two given providers.
 */
class ServiceFactory(
  private val first: Provider<*>,
  private val second: Provider<*>,
  private val id: Int
) : c_2<Any> {

  /**
   * Nothing is cached, so every call asks both providers again and returns a fresh instance. If a
   * provider supplies the wrong type, the cast throws ClassCastException here, not when the
   * factory is created.
   */
  override fun get(): Any {
    return when (id) {
      0 -> {
        // Gives the same PointsWarningMapper that CartItemPromoMapper uses for digital stamps
        // items.
        val stringRepository = first.get() as StringProvider
        val pointFormatter = second.get() as NullableFormatter
        PointsWarningMapper(stringRepository, pointFormatter)
      }
      1 -> {
        val apiOperations = first.get() as ApiOperations
        val cartRepository = second.get() as CartRepository
        CheckoutStatusUseCase(apiOperations, cartRepository)
      }
      2 -> {
        val repository = first.get() as StoreRepository
        val storeSearchMapper = second.get() as StoreSearchMapper
        StorePagingDataSource(repository, storeSearchMapper)
      }
      3 -> {
        val listsRepository = first.get() as ListsRepository
        val sessionManager = second.get() as SessionManager
        ListActionUseCase(listsRepository, sessionManager)
      }
      4 -> {
        val analyticsTracker = first.get() as AnalyticsTracker
        val configurationRepository = second.get() as ConfigurationRepository
        DigitalWalletUseCase(analyticsTracker, configurationRepository)
      }
      5 -> {
        val crashReporter = first.get() as CrashReporter
        // This is the only branch that sets state after construction. Typing the value as
        // BaseViewModel exposes errorHandler, which is filled from the second provider before the
        // model is returned.
        val viewModel: BaseViewModel = EmptiesDetailViewModel(crashReporter)
        viewModel.errorHandler = second.get() as UnifiedErrorHandler
        viewModel
      }
      6 -> {
        val legalPageRepository = first.get() as LegalPageRepository
        // The second provider must yield the same type that id 18 builds, so one factory can feed
        // another.
        val loadLegalPageContentUseCase = second.get() as LoadLegalPageContentUseCase
        LegalPageViewModel(legalPageRepository, loadLegalPageContentUseCase)
      }
      7 -> {
        val stringRepository = first.get() as StringProvider
        val config = second.get() as EnvironmentConfig
        EnvironmentStringHelper(stringRepository, config)
      }
      8 -> {
        val jsonReader = first.get() as JsonReader
        val remoteLogger = second.get() as RemoteLogger
        SafeJsonParser(jsonReader, remoteLogger)
      }
      9 -> {
        val homepageDataSource = first.get() as HomepageDataSource
        val carouselRequestMapper = second.get() as CarouselRequestMapper
        CarouselsUseCase(homepageDataSource, carouselRequestMapper)
      }
      10 -> {
        val sessionManager = first.get() as SessionManager
        val cartSource = second.get() as CartSource
        UserCartResetter(sessionManager, cartSource)
      }
      11 -> {
        val stringRepository = first.get() as StringProvider
        val dateFormatting = second.get() as DateFormatting
        CarouselTitleMapper(stringRepository, dateFormatting)
      }
      12 -> {
        val promoDataSource = first.get() as PromoDataSource
        val getGeneralUserInfoUseCase = second.get() as GetGeneralUserInfoUseCase
        GuestPromoApplicableUseCase(promoDataSource, getGeneralUserInfoUseCase)
      }
      13 -> {
        val stringRepository = first.get() as StringProvider
        val forgotPasswordRulesFactory = second.get() as ForgotPasswordRulesFactory
        RequestForgotPasswordByMailUseCase(stringRepository, forgotPasswordRulesFactory)
      }
      14 -> {
        val configurationRepository = first.get() as ConfigurationRepository
        val stringRepository = second.get() as StringProvider
        // Provider order is configuration then strings, but the constructor takes strings first.
        // The same swap appears in ids 15 and 23.
        PasswordRuleProvider(stringRepository, configurationRepository)
      }
      15 -> {
        val configurationRepository = first.get() as ConfigurationRepository
        val stringRepository = second.get() as StringProvider
        LoginFieldValidationFactory(stringRepository, configurationRepository)
      }
      16 -> {
        val authorize3dsUseCase = first.get() as Authorize3dsUseCase
        val stringRepository = second.get() as StringProvider
        Authorize3dsFlowBuilder(authorize3dsUseCase, stringRepository)
      }
      17 -> {
        val loyaltyRepository = first.get() as LoyaltyRepository
        val configurationRepository = second.get() as ConfigurationRepository
        RequestPriroTroCardUseCase(loyaltyRepository, configurationRepository)
      }
      18 -> {
        val contentRepository = first.get() as ContentRepository
        val stringRepository = second.get() as StringProvider
        LoadLegalPageContentUseCase(contentRepository, stringRepository)
      }
      19 -> {
        val userProfileRepository = first.get() as UserProfileRepository
        // Like id 6, this depends on the use case that id 18 builds.
        val loadLegalPageContentUseCase = second.get() as LoadLegalPageContentUseCase
        UserLegalInfoUseCase(userProfileRepository, loadLegalPageContentUseCase)
      }
      20 -> {
        val tabStore = first.get() as TabStore
        val stringRepository = second.get() as StringProvider
        TabSelector(tabStore, stringRepository)
      }
      21 -> {
        val tabStore = first.get() as TabStore
        val sessionManager = second.get() as SessionManager
        // Shares TabStore with id 20, and SessionManager with ids 3 and 10, when the same
        // providers are passed in.
        AuthNavigator(tabStore, sessionManager)
      }
      22 -> {
        val promoCodeDataSource = first.get() as PromoCodeDataSource
        val getGeneralUserInfoUseCase = second.get() as GetGeneralUserInfoUseCase
        // Uses the same second dependency as id 12, GetGeneralUserInfoUseCase, with a different
        // data source first.
        PromoCodeUseCase(promoCodeDataSource, getGeneralUserInfoUseCase)
      }
      23 -> {
        val configurationRepository = first.get() as ConfigurationRepository
        val stringRepository = second.get() as StringProvider
        ConfigStringUseCase(stringRepository, configurationRepository)
      }
      24 -> {
        val calmeVoRepository = first.get() as CalmeVoRepository
        val userDataErrorMapper = second.get() as UserDataErrorMapper
        GetCalmeVoInfoUseCase(calmeVoRepository, userDataErrorMapper)
      }
      25 -> {
        val getGeneralUserInfoUseCase = first.get() as GetGeneralUserInfoUseCase
        val stringRepository = second.get() as StringProvider
        BoostConnectSwitcher(getGeneralUserInfoUseCase, stringRepository)
      }
      26 -> {
        val booleanReader = first.get() as BooleanReader
        val configurationRepository = second.get() as ConfigurationRepository
        // The first provider supplies the BooleanReader, but the constructor receives the
        // configuration repository first.
        LoyaltyItemsMapper(configurationRepository, booleanReader)
      }
      27 -> {
        val stringRepository = first.get() as StringProvider
        val colorResolver = second.get() as ColorResolver
        LoyaltyBannerMapper(stringRepository, colorResolver)
      }
      28 -> {
        val loyaltyRepository = first.get() as LoyaltyRepository
        val stringRepository = second.get() as StringProvider
        // Uses the same dependency pair as the default branch, so ids 17, 28 and any unmatched id
        // all start from a LoyaltyRepository.
        RequestLoyaltyCardUseCase(loyaltyRepository, stringRepository)
      }
      else -> {
        // Any id outside 0 to 28, including negative ones, builds this use case, so a mistyped id
        // fails silently rather than with an error.
        val loyaltyRepository = first.get() as LoyaltyRepository
        val stringRepository = second.get() as StringProvider
        RequestDigitalCardUseCase(loyaltyRepository, stringRepository)
      }
    }
  }

  /**
   * Fixes id 18, which requires the content repository as first and the string provider as second,
   * the order the parameters are passed in.
   */
  companion object {
    @JvmStatic
    fun create(
      contentRepositoryProvider: g_2<ContentRepository>,
      stringRepositoryProvider: g_2<StringProvider>
    ): ServiceFactory = ServiceFactory(contentRepositoryProvider, stringRepositoryProvider, 18)
  }
}
