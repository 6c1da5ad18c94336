/*
 * Supplies a view model through ViewModelProvider.Factory, built from six injected dependencies
 * that are held for each create call.
 */
package app.deliverymethod.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import be.dralera.core.errors.UnifiedErrorHandler

import app.checkout.RecentPageStack

import app.module.LogSink

import timeslot.TimeSlotReservationViewModel

import javax.inject.Inject

import checkout.timeslot.RedirectionDependencies

import navigation.screens.MainNavigator

import app.ui.messages.MessageDisplay

class ChooseDeliveryMethodViewModelFactory @Inject constructor(
    private val interactor: RedirectionDependencies,
    private val pageStackManager: RecentPageStack,
    private val log: LogSink,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val checkoutNavigator: MainNavigator,
    private val timeSlotReservationNavigator: MessageDisplay
) :
    ViewModelProvider.Factory {

    /**
     * Builds a new TimeSlotReservationViewModel whatever modelClass is requested, and casts it
     * unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TimeSlotReservationViewModel(
            interactor,
            pageStackManager,
            log,
            unifiedErrorHandler,
            checkoutNavigator,
            timeSlotReservationNavigator
        ) as T
}
