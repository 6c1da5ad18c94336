/*
 * Builds a TimeSlotInteractor from twenty injected providers plus two objects the factory makes
 * itself. Nothing is resolved when the factory is constructed. Each get() asks every provider for
 * a value and passes all twenty-two values by position into the interactor's constructor. The
 * factory keeps no instance between calls, so whether dependencies are shared depends on the
 * providers' own scopes.
 */
package app.di14

import common.CommonUtils
import app.cart3.FetchCartUseCase
import app.cart4.CartRefresher
import app.checkout.CheckoutAmountProvider
import app.checkout.CheckoutDefaultsHelper
import app.checkout5.CartQuoteUseCase
import app.checkout5.DeepRedirectionUseCase
import app.checkout5.DeliveryAddressUseCase
import app.configuration.GetBooleanConfigUseCase
import app.async.tasks.AtpEnabledUseCase
import app.async.tasks.CheckoutAtpEligibilityUseCase
import checkout.timeslot.CartSummaryUseCase
import checkout.timeslot.MissingItemsBannerTextMapper
import checkout.timeslot.GetAmountNotSpendInfoUseCase
import checkout.timeslot.SetSlotDayUseCase
import checkout.timeslot.SlotBannerUseCase
import checkout.timeslot.TimeSlotDaysUseCase
import checkout.timeslot.TimeSlotSelectionUseCase
import checkout.timeslot.UpdateSlotAvailabilityUseCase
import dagger.internal.Factory
import domain.auth.ResetTokenUseCase
import javax.inject.Provider
import timeslot.SlotNotSelectedErrorMapper
import timeslot.TimeSlotInteractor
import timeslot2.SlotDayMapper

/**
 * Dagger factory for TimeSlotInteractor. Two of its
 * inputs are not constructor parameters and are filled in below. Both redirection providers share
 * the type DeepRedirectionUseCase, so their positions must not be swapped.
 */
class TimeSlotStepFactory(
    private val checkoutModule: CommonUtils,
    private val getTimeSlotsUseCase: Provider<TimeSlotDaysUseCase>,
    private val selectTimeSlotsUseCase: Provider<TimeSlotSelectionUseCase>,
    private val deepRedirectionUseCase: Provider<DeepRedirectionUseCase>,
    private val guestDeepRedirectionUseCase: Provider<DeepRedirectionUseCase>,
    private val getTsrjMissingItemsBannerMessageUseCase: Provider<MissingItemsBannerTextMapper>,
    private val fetchCartHelper: Provider<CartRefresher>,
    private val checkoutDefaultsHelper: Provider<CheckoutDefaultsHelper>,
    private val minimumAmountHelper: Provider<CheckoutAmountProvider>,
    private val updateUnavailableDaySlotItemsUseCase: Provider<SetSlotDayUseCase>,
    private val processFetchCartUseCase: Provider<FetchCartUseCase>,
    private val getRemoteCheckoutDefaultsUseCase: Provider<CartQuoteUseCase>,
    private val applyResolveMissingProductInSlotSelectionUseCase: Provider<SlotNotSelectedErrorMapper>,
    private val updateUnavailableInStockItemsUseCase: Provider<UpdateSlotAvailabilityUseCase>,
    private val getFastDeliveryTimeSlotInfoUseCase: Provider<SlotBannerUseCase>,
    private val updateServiceInfoInCartDetailsUseCase: Provider<DeliveryAddressUseCase>,
    private val observeServiceAndSlotBannerSlotSelectionUseCase: Provider<CartSummaryUseCase>,
    private val getBooleanConfigUseCase: Provider<GetBooleanConfigUseCase>,
    private val getAmountNotSpendInfoUseCase: Provider<GetAmountNotSpendInfoUseCase>,
    private val getAtpCheckOptionUseCase: Provider<AtpEnabledUseCase>,
    private val isPreGuestAccountStateUseCase: Provider<ResetTokenUseCase>,
) : Factory<TimeSlotInteractor> {
    // Each get() on this provider runs the lambda and builds a new SlotDayMapper, so every
    // TimeSlotInteractor gets its own mapper. Because SlotDayMapper is constructed with no
    // arguments, it needs no binding from the graph. The Provider object itself is created once
    // per factory.
    private val mapTypeModelsForDayMapper: Provider<SlotDayMapper> =
        Provider { SlotDayMapper() }
    // Like the mapper above, this lambda makes a new CheckoutAtpEligibilityUseCase with no
    // arguments on every call. Nothing here ties it to the injected getAtpCheckOptionUseCase.
    private val getAtpCheckRequiredUseCase: Provider<CheckoutAtpEligibilityUseCase> =
        Provider { CheckoutAtpEligibilityUseCase() }

    // Kotlin evaluates the arguments left to right, so the providers are asked in this order. The
    // locally built mapper goes seventh, between fetchCartHelper and checkoutDefaultsHelper. The
    // ATP eligibility use case goes twenty-first, between getAtpCheckOptionUseCase and
    // isPreGuestAccountStateUseCase. These positions must match the constructor. For example, two
    // calls to get() yield two interactors holding two distinct SlotDayMapper instances.
    override fun get(): TimeSlotInteractor =
        TimeSlotInteractor(
            getTimeSlotsUseCase.get(),
            selectTimeSlotsUseCase.get(),
            deepRedirectionUseCase.get(),
            guestDeepRedirectionUseCase.get(),
            getTsrjMissingItemsBannerMessageUseCase.get(),
            fetchCartHelper.get(),
            mapTypeModelsForDayMapper.get(),
            checkoutDefaultsHelper.get(),
            minimumAmountHelper.get(),
            updateUnavailableDaySlotItemsUseCase.get(),
            processFetchCartUseCase.get(),
            getRemoteCheckoutDefaultsUseCase.get(),
            applyResolveMissingProductInSlotSelectionUseCase.get(),
            updateUnavailableInStockItemsUseCase.get(),
            getFastDeliveryTimeSlotInfoUseCase.get(),
            updateServiceInfoInCartDetailsUseCase.get(),
            observeServiceAndSlotBannerSlotSelectionUseCase.get(),
            getBooleanConfigUseCase.get(),
            getAmountNotSpendInfoUseCase.get(),
            getAtpCheckOptionUseCase.get(),
            getAtpCheckRequiredUseCase.get(),
            isPreGuestAccountStateUseCase.get(),
        )
}
