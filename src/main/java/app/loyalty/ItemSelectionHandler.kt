/*
 * Maps the rowId of a clicked More menu row to an action. Most ids call a navigator method or
 * checkLoyalty with a fixed label. Ids "1", "3" and "6" start Rx chains that run on the io
 * scheduler, deliver on the main thread and are added to viewModel.disposables. A rowId with no
 * branch, such as "5", "14" or "26", is ignored.
 */
package app.loyalty

import listitem.ListItem2
import app.booking.isBookingActiveOnceAsync
import app.callbacks.IndexedCallback
import app.functions.SwitchCallback
import app.functions.SwitchConsumer
import dagger.internal.Preconditions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the action of a selected More menu row, chosen by the row id.
 */
class ItemSelectionHandler(
    private val viewModel: LoyaltyViewModel
) : (Any?) -> Unit {

    // The adapters hand over their rows untyped; every row of the More menu is a ListItem2.
    override fun invoke(b: Any?) {
        // A null or non-ListItem2 argument makes this cast throw.
        val rowId = (b as ListItem2).rowId
        val disposables = viewModel.disposables
        val moreNavigator = viewModel.moreNavigator

        when (rowId) {
            "1" -> {
                val openMoreAction = OpenMoreAction(viewModel)
                val branch = BranchOnBoolean(openMoreAction, viewModel)

                // Dagger's checkNotNullFromProvides throws if the gate is null. The gate's value
                // goes through SwitchConsumer(9) into BranchOnBoolean, which holds OpenMoreAction
                // and the view model, and any error goes to handleError.
                val single = (Preconditions.checkNotNullFromProvides(viewModel.loyaltyInteractor.isLoggedInGate) as Single<Any>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val observer = single.subscribe(
                    SwitchConsumer(9, BooleanInvokeAdapter(branch)),
                    IndexedConsumer(0, ModelErrorForwarder(viewModel))
                )
                disposables.add(observer)
            }

            "2" -> moreNavigator.openAbout()

            "3" -> {
                val interactor = viewModel.loyaltyInteractor

                val single = Preconditions.checkNotNullFromProvides(interactor.isLoggedInGate) as Single<Any>
                // flatMap runs LoyaltyCheckFunction only after the gate emits; subscribeOn places
                // the whole chain, gate included, on io.
                val loginState = single.flatMap(FlatLoyaltyGate(1, LoyaltyCheckFunction(interactor)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                // Start callback on subscribe, result callback on every success or error, error
                // callback only on failure. On an error, the result, error and failure callbacks
                // run in that order.
                val started = loginState.doOnSubscribe(IndexedCallback(23, LoyaltyCheckStartCallback(viewModel)))
                val checked = started.doOnEvent(SwitchCallback(LoyaltyCheckResultCallback(viewModel), 25))
                val withErrorCallback = checked.doOnError(IndexedConsumer(1, LoyaltyCheckErrorCallback(viewModel)))

                val observer = withErrorCallback.subscribe(
                    IndexedCallback(24, LoyaltyCheckSuccessCallback(viewModel)),
                    SwitchConsumer(10, LoyaltyCheckFailureCallback(viewModel))
                )
                disposables.add(observer)
            }

            "4" -> viewModel.checkLoyalty("Personal offers more")

            "6" -> {
                // Only an explicit true starts a booking; false or a null value falls through to
                // observeMoreState.
                if (viewModel.isBookingAvailable.value == true) {
                    val completable = viewModel.timeSlotBookingInteractor
                        .isBookingActiveOnceAsync()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val subscribeConsumer = SwitchConsumer(11, BookingSubscribeCallback(viewModel))
                    // Callbacks are layered in two steps, subscribe first and then error.
                    val subscribed = completable.doOnSubscribe(subscribeConsumer)
                    // On failure, BookingErrorCallback runs before the BookingFailureCallback
                    // given to subscribe.
                    val withErrorCallback = subscribed.doOnError(IndexedConsumer(3, BookingErrorCallback(viewModel)))
                    // Completion posts true to bookingStatus, which the fragment observes to show
                    // its reservation Snackbar.
                    val observer = withErrorCallback.subscribe(
                        { viewModel.bookingStatus.postValue(true) },
                        SwitchConsumer(12, BookingFailureCallback(viewModel))
                    )
                    disposables.add(observer)
                } else {
                    viewModel.observeMoreState()
                }
            }

            "9" -> moreNavigator.openDeals()

            "10" -> moreNavigator.openLanguage()

            "27" -> moreNavigator.openPrivacy()

            "13" -> viewModel.additionalDetailsNavigator.openCompanyPicker()

            "12" -> moreNavigator.openTerms()

            "15" -> moreNavigator.openSettings()

            "16" -> moreNavigator.openReceipts()

            "17" -> moreNavigator.openWallet()

            "18" -> moreNavigator.openCoupons()

            "21" -> viewModel.checkLoyalty("My advantages")

            "22" -> moreNavigator.openDeepLink("More")

            "23" -> viewModel.checkLoyalty("Points")

            "24" -> moreNavigator.trackListsTab()

            "25" -> viewModel.checkLoyalty("My receipts")

            "19" -> moreNavigator.openCards()
        }
    }
}
