package app.storage

import app.cart3.BiConsumerAdapter
import app.account.UserSessionRepository
import app.loyalty.card.CardCacheStore
import authorization.AuthCacheImpl
import home3.BookingErrorHandler
import home3.ConsumerAdapter2
import home3.HomeLambdaAdapter
import home3.HomeViewModel
import home3.LoyaltyFlagHandler
import home3.ProfileRefreshCallback
import home3.ViewModelResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * type picks one of five writes, and target must be the class cast for that type or run() throws
 * ClassCastException.
 */
internal class SettingsUpdateTask(private val target: Any, private val type: Int, private val value: Boolean) : Action {

    override fun run() {
        when (type) {
            0 -> {
                val consentRepository = target as ConsentRepository
                // Stored as the string "true" or "false"; ConsentQuery parses it back with
                // toBoolean().
                consentRepository.unsecuredLocalStorage.putString("be.dralera.my.isConsent", value.toString())
            }
            1 -> {
                val authCache = target as AuthCacheImpl
                authCache.storage.setBoolean("be.dralera.my.pre.account_guest", value)
            }
            2 -> {
                val homeViewModel = target as HomeViewModel
                val source = homeViewModel.timeSlotBookingInteractor.load().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val mapped = source.doOnSubscribe(HomeLambdaAdapter(1, ProfileRefreshCallback(homeViewModel)))
                val single = mapped.doOnEvent(BiConsumerAdapter(ViewModelResultCallback(homeViewModel), 14))
                val observer = single.subscribe(
                    ConsumerAdapter2(29, LoyaltyFlagHandler(homeViewModel, value)),
                    HomeLambdaAdapter(2, BookingErrorHandler(homeViewModel))
                )
                // Subscribe first, then add the observer to the view model's disposables so it is
                // disposed with them.
                homeViewModel.disposables.add(observer)
            }
            3 -> {
                val cardCacheStore = target as CardCacheStore
                // Stored as a string, not as a boolean.
                cardCacheStore.preferences.setValue("be.dralera.my.card.existence", value.toString())
            }
            else -> {
                // Every type other than 0 to 3, including negatives, lands here.
                val userSessionRepository = target as UserSessionRepository
                userSessionRepository.storage.setBoolean("be.dralera.core.module.cutomer_employee_flag", value)
            }
        }
    }
}
