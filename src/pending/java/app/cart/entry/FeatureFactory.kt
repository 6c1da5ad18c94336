/*
 * A single factory class builds one of fourteen possible objects, chosen by featureIndex when
 * get() is called. Indexes 0 to 12 each build a specific mapper, view model, validator or use
 * case, and any other index builds the checkout deep-redirection use case. Six providers fill
 * fixed positional slots. A seventh value, configProvider, is either the seventh constructor
 * argument or the source of an errorHandler assigned after a view model is built. Nothing is
 * resolved at construction, so if the providers do not match the index, get() fails with a
 * ClassCastException. The two-argument constructor fixes index 13 and fills four slots with
 * step-factory singletons.
 */
package app.cart.entry

import app.account.menu.AccountInteractor
import app.account.menu.AccountMenuViewModel
import app.account.menu.MyAccountViewModel
import app.checkout3.GetCartUseCase
import checkout.DirectRedirect
import checkout.DirectRedirectFactory
import checkout.OrderDetailsStepCheck
import checkout.OrderDetailsStepFactory
import checkout.OrderSummaryStepCheck
import checkout.OrderSummaryStepFactory
import app.checkout.RecentPageStack
import app.checkout.RedirectionChain
import app.checkout.RedirectionRule
import checkout.TimeSlotStepCheck
import checkout.TimeSlotStepFactory
import checkout.YourDetailsStepCheck
import checkout.YourDetailsStepFactory
import checkout3.CheckoutService
import app.checkout5.DeepRedirectionUseCase
import app.dropin.logging.DropinLogsManager
import app.dropin.logging.FetchDropinLogsTask
import app.dropin.logging.LoadDropinLogsUseCase
import app.dropin.logging.SaveDropinLogsUseCase
import app.digitalwallet.usecase.DigitalWalletUseCases
import app.di.instances.PromotionParamToEntityMapper
import app.factory.ConsentBinding
import app.feature.welsavan.WelsaVanListener
import app.home.HomePageComponentsUseCase
import app.home.mapping.DeliveryServiceMapper
import app.home.mapping.ExtendedStaticComponentMapper
import app.home.mapping.StaticComponentMapper2
import app.homepage.api.HomepageDataSource
import loyaltyprogram.LoyaltyProgramUseCases
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.navigation4.SectionNavigation
import app.offers.ui.OffersView
import app.reference.ReferenceDataSource
import app.scope.DateFormatting
import app.ui.messages.MessageDisplay
import app.validation.LanguagePairRule
import app.validation.PasswordValidator
import app.validation.rules.PasswordRuleProvider
import app.validation3.PasswordRulesUseCase
import accountnavigation.AnalyticsTracker
import analytics.core.AsyncAction
import authorization.UniqueIdProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import changepassword.ChangePasswordUseCase
import changepassword.ChangePasswordValidator
import checkout.delivery.DeliveryTypeIdMapper
import checkout.timeslot.RedirectionDependencies
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager
import com.google.gson.Gson
import datetime.DateParser
import digitalwallet.DigitalWalletViewModel
import household.invite.InviteHouseholdDependencies
import javax.inject.Provider
import loyalty.LoyaltyUseCases
import loyaltycard.sent.CardSentViewModel
import membership.MembershipUseCases
import navigation.screens.MainNavigator
import address.manage.DelegateProvider
import address.manage.Factory
import membership.choose2.ChooseMembershipViewModel
import offers.overview.navigation.PhoneCallNavigator
import app.cart.mapper.ProductUiMapper
import offers.voucher.burn.VoucherUseCases
import voucherdetails.VoucherDetailsViewModel
import timeslot.CheckoutFetchFunction
import timeslot.TimeSlotReservationViewModel
import welsavan.WelsaVanMemberViewModel
import loyaltycard.LoyaltyCardUseCases
import features.FeatureModule
import preferences.OrderPreferences
import appmodule.RedirectionModule
import common.StringFormatter
import config.ConfigLogger
import logevents.LogEventHelper
import sessionconfig.SessionConfigProvider
import perf.PerformanceTracer

/**
 * configProvider is typed Any so that one field can hold either a Provider or a RedirectionModule.
 * Every branch that reads it casts it back to Provider first.
 */
class FeatureFactory private constructor(
    private val firstDependency: Provider<*>,
    private val secondDependency: Provider<*>,
    private val thirdDependency: Provider<*>,
    private val fourthDependency: Provider<*>,
    private val fifthDependency: Provider<*>,
    private val sixthDependency: Provider<*>,
    private val configProvider: Any,
    private val featureIndex: Int
) : Factory {

    /**
     * Public entry point for indexes that use a Provider as the seventh value. The upcast to Any
     * selects the private constructor, and because the two signatures differ in that parameter's
     * type they do not clash.
     */
    constructor(
        firstDependency: Provider<*>,
        secondDependency: Provider<*>,
        thirdDependency: Provider<*>,
        fourthDependency: Provider<*>,
        fifthDependency: Provider<*>,
        sixthDependency: Provider<*>,
        configProvider: Provider<*>,
        featureIndex: Int
    ) : this(
        firstDependency,
        secondDependency,
        thirdDependency,
        fourthDependency,
        fifthDependency,
        sixthDependency,
        configProvider as Any,
        featureIndex
    )

    // Builds the checkout redirection use case; the module is kept in place of the config provider.
    constructor(redirectionModule: RedirectionModule, checkoutServiceProvider: DelegateProvider) : this(
        OrderDetailsStepFactory.InstanceHolder.INSTANCE,
        TimeSlotStepFactory.InstanceHolder.INSTANCE,
        OrderSummaryStepFactory.InstanceHolder.INSTANCE,
        YourDetailsStepFactory.InstanceHolder.INSTANCE,
        checkoutServiceProvider,
        DirectRedirectFactory.InstanceHolder.INSTANCE,
        redirectionModule,
        13
    )

    /**
     * Every branch calls get() on its providers each time this method runs, so the result reflects
     * whatever those providers return at that moment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (featureIndex) {
        // Index 0 gives CartEntryMapper seven constructor arguments, the seventh being the
        // EnvironmentConfig taken from configProvider.
        0 -> {
            CartEntryMapper(
                firstDependency.get() as PromotionParamToEntityMapper,
                secondDependency.get() as PromotionDetailMapper,
                thirdDependency.get() as ProductUiMapper,
                fourthDependency.get() as MissingEntryMapper,
                fifthDependency.get() as AppliedPromotionMapper,
                sixthDependency.get() as DateParser,
                (configProvider as Provider<*>).get() as EnvironmentConfig
            )
        }
        // Index 1 builds DigitalWalletViewModel. Slots four and five both resolve to
        // UnifiedErrorHandler, so which provider goes in which slot decides which instance each
        // constructor parameter gets.
        1 -> {
            DigitalWalletViewModel(
                firstDependency.get() as LogSink,
                secondDependency.get() as DigitalWalletUseCases,
                thirdDependency.get() as OffersView,
                fourthDependency.get() as UnifiedErrorHandler,
                fifthDependency.get() as UnifiedErrorHandler,
                sixthDependency.get() as AsyncAction
            ).apply {
                // The handler is assigned inside apply after the constructor returns, so code
                // running during construction cannot see this value.
                errorHandler = (configProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        // Index 2 builds VoucherDetailsViewModel with the same six-argument-plus-errorHandler
        // pattern, taking an ErrorDialogPresenter and a PhoneCallNavigator in slots four and five.
        2 -> {
            VoucherDetailsViewModel(
                firstDependency.get() as LogSink,
                secondDependency.get() as VoucherUseCases,
                thirdDependency.get() as UnifiedErrorHandler,
                fourthDependency.get() as ErrorDialogPresenter,
                fifthDependency.get() as PhoneCallNavigator,
                sixthDependency.get() as AsyncAction
            ).apply {
                errorHandler = (configProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        // Index 3 builds CardSentViewModel, which takes both LoyaltyUseCases and
        // LoyaltyCardUseCases.
        3 -> {
            CardSentViewModel(
                firstDependency.get() as LogSink,
                secondDependency.get() as LoyaltyUseCases,
                thirdDependency.get() as LoyaltyCardUseCases,
                fourthDependency.get() as AnalyticsTracker,
                fifthDependency.get() as UnifiedErrorHandler,
                sixthDependency.get() as AsyncAction
            ).apply {
                errorHandler = (configProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        // Index 4 puts LogSink last rather than first, so the expected slot order depends on each
        // class and providers must be passed in that class's order.
        4 -> {
            WelsaVanMemberViewModel(
                firstDependency.get() as InviteHouseholdDependencies,
                secondDependency.get() as WelsaVanListener,
                thirdDependency.get() as ErrorDialogPresenter,
                fourthDependency.get() as UnifiedErrorHandler,
                fifthDependency.get() as AsyncAction,
                sixthDependency.get() as LogSink
            ).apply {
                errorHandler = (configProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        // Index 5 builds ChooseMembershipViewModel and takes a FeatureModule in the sixth slot.
        5 -> {
            ChooseMembershipViewModel(
                firstDependency.get() as LogSink,
                secondDependency.get() as MembershipUseCases,
                thirdDependency.get() as LoyaltyProgramUseCases,
                fourthDependency.get() as UnifiedErrorHandler,
                fifthDependency.get() as AsyncAction,
                sixthDependency.get() as FeatureModule
            ).apply {
                errorHandler = (configProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        // Indexes 6 and 7 expect identical slot types in the same order and differ only in which
        // class is constructed.
        6 -> {
            AccountMenuViewModel(
                firstDependency.get() as AccountInteractor,
                secondDependency.get() as SectionNavigation,
                thirdDependency.get() as AsyncAction,
                fourthDependency.get() as UniqueIdProvider,
                fifthDependency.get() as LogSink,
                sixthDependency.get() as UnifiedErrorHandler
            ).apply {
                errorHandler = (configProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        7 -> {
            MyAccountViewModel(
                firstDependency.get() as AccountInteractor,
                secondDependency.get() as SectionNavigation,
                thirdDependency.get() as AsyncAction,
                fourthDependency.get() as UniqueIdProvider,
                fifthDependency.get() as LogSink,
                sixthDependency.get() as UnifiedErrorHandler
            ).apply {
                errorHandler = (configProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        // Index 8 builds a constructor-only object, so the seventh value becomes a constructor
        // argument (LanguagePairRule) instead of an errorHandler.
        8 -> {
            ChangePasswordValidator(
                firstDependency.get() as PasswordRuleProvider,
                secondDependency.get() as ChangePasswordUseCase,
                thirdDependency.get() as PasswordRulesUseCase,
                fourthDependency.get() as ReferenceDataSource,
                fifthDependency.get() as OrderPreferences,
                sixthDependency.get() as PasswordValidator,
                (configProvider as Provider<*>).get() as LanguagePairRule
            )
        }
        // Index 9 builds DropinLogsManager, with CrashReporter taken from configProvider as its
        // seventh argument.
        9 -> {
            DropinLogsManager(
                firstDependency.get() as SaveDropinLogsUseCase,
                secondDependency.get() as LoadDropinLogsUseCase,
                thirdDependency.get() as FetchDropinLogsTask,
                fourthDependency.get() as Gson,
                fifthDependency.get() as DateFormatting,
                sixthDependency.get() as ConsentBinding,
                (configProvider as Provider<*>).get() as CrashReporter
            )
        }
        // Index 10 builds HomePageComponentsUseCase, with GetCartUseCase taken from
        // configProvider.
        10 -> {
            HomePageComponentsUseCase(
                firstDependency.get() as HomepageDataSource,
                secondDependency.get() as StaticComponentMapper2,
                thirdDependency.get() as ExtendedStaticComponentMapper,
                fourthDependency.get() as CheckoutFetchFunction,
                fifthDependency.get() as DeliveryTypeIdMapper,
                sixthDependency.get() as DeliveryServiceMapper,
                (configProvider as Provider<*>).get() as GetCartUseCase
            )
        }
        // Index 11 takes a UnifiedErrorHandler in slot four and also assigns one from
        // configProvider after construction.
        11 -> {
            TimeSlotReservationViewModel(
                firstDependency.get() as RedirectionDependencies,
                secondDependency.get() as RecentPageStack,
                thirdDependency.get() as LogSink,
                fourthDependency.get() as UnifiedErrorHandler,
                fifthDependency.get() as MainNavigator,
                sixthDependency.get() as MessageDisplay
            ).apply {
                errorHandler = (configProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        // Index 12 builds PerformanceTracer. Slots two and four both expect ConfigLogger, and the
        // seventh argument is a SessionManager.
        12 -> {
            PerformanceTracer(
                firstDependency.get() as StringFormatter,
                secondDependency.get() as ConfigLogger,
                thirdDependency.get() as LogEventHelper,
                fourthDependency.get() as ConfigLogger,
                fifthDependency.get() as RemoteConfigManager,
                sixthDependency.get() as SessionConfigProvider,
                (configProvider as Provider<*>).get() as SessionManager
            )
        }
        else -> {
            // Any index outside 0 to 12 lands here, including the 13 set by the two-argument
            // constructor. With that constructor, slots one to four and six come from the
            // step-factory and redirect singletons.
            val orderDetailsStepCheck = firstDependency.get() as OrderDetailsStepCheck
            val timeSlotStepCheck = secondDependency.get() as TimeSlotStepCheck
            val orderSummaryStepCheck = thirdDependency.get() as OrderSummaryStepCheck
            val yourDetailsStepCheck = fourthDependency.get() as YourDetailsStepCheck
            // Slot five holds the checkoutServiceProvider passed to the two-argument constructor.
            val checkoutService = fifthDependency.get() as CheckoutService
            val directRedirect = sixthDependency.get() as DirectRedirect
            // The rules go to RedirectionChain in the order order details, time slot, your
            // details, order summary. This differs from the slot order, where order summary is
            // third, so reordering the list changes the order the chain receives them.
            DeepRedirectionUseCase(
                RedirectionChain(
                    listOf<RedirectionRule>(
                        orderDetailsStepCheck,
                        timeSlotStepCheck,
                        yourDetailsStepCheck,
                        orderSummaryStepCheck
                    ),
                    directRedirect
                ),
                checkoutService
            )
        }
    }
}
