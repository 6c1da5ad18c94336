/*
 * RxJava Action that, when run, applies one Boolean to the object selected by type. Types 0 and 3
 * store it as a "true" or "false" string, type 1 and any type outside 0 to 3 store it as a boolean
 * flag. Type 2 instead loads the time-slot booking for the cart off the main thread and passes the
 * result, with the value, to LoyaltyFlagHandler on the main thread.
 */
package app.storage

import app.account.UserSessionRepository
import app.loyalty.card.CardCacheStore
import authorization.AuthCacheImpl
import home3.HomeViewModel
import home3.LoyaltyFlagHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * target is cast to the class its type expects only inside run, so a mismatch throws
 * ClassCastException there.
 */
internal class SettingsUpdateTask(private val target: Any, private val type: Int, private val value: Boolean) : Action {

    override fun run() {
        when (type) {
            0 -> {
                val consentRepository = target as ConsentRepository
                // Stored as text, which ConsentQuery reads back with toBoolean.
                consentRepository.unsecuredLocalStorage.putValue("be.dralera.my.isConsent", value.toString())
            }
            1 -> {
                val authCache = target as AuthCacheImpl
                authCache.storage.setBoolean("be.dralera.my.pre.account_guest", value)
            }
            2 -> {
                val homeViewModel = target as HomeViewModel
                val source = homeViewModel.timeSlotBookingInteractor.observeTimeSlotsWithCart().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // Loading shows while the booking loads and hides on success or error alike.
                val mapped = source.doOnSubscribe { homeViewModel.showLoading() }
                val single = mapped.doOnEvent { _, _ -> homeViewModel.hideLoading() }
                // Success goes to LoyaltyFlagHandler carrying the value; errors go to handleError.
                val observer = single.subscribe(
                    LoyaltyFlagHandler(homeViewModel, value)::invoke,
                    homeViewModel::handleError
                )
                // Tied to the view model's disposables so the subscription is disposed along with
                // them.
                homeViewModel.disposables.add(observer)
            }
            3 -> {
                val cardCacheStore = target as CardCacheStore
                cardCacheStore.preferences.setValue("be.dralera.my.card.existence", value.toString())
            }
            else -> {
                val userSessionRepository = target as UserSessionRepository
                userSessionRepository.storage.setBoolean("be.dralera.core.module.cutomer_employee_flag", value)
            }
        }
    }
}
