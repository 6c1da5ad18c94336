package app.loyalty

import app.actions.IndexedAction
import app.adapter.TypeModel
import app.booking.isBookingActiveOnceAsync
import app.callbacks.IndexedCallback
import app.functions.SwitchCallback
import app.functions.SwitchConsumer

/**
 * Runs the action of a selected More menu row, chosen by the row id.
 */
class ItemSelectionHandler(
    private val viewModel: LoyaltyViewModel
) : (TypeModel) -> Unit {

    override fun invoke(b: TypeModel) {
        val rowId = b.rowId
        // Every observer made below is added to these disposables right after it subscribes.
        val disposables = viewModel.disposables
        val moreNavigator = viewModel.moreNavigator

        // Row ids are compared as strings, and ids with no branch, such as "14", do nothing.
        when (rowId) {
            "1" -> {
                val openMoreAction = OpenMoreAction(viewModel)
                val branch = BranchOnBoolean(openMoreAction, viewModel)

                // The gate's boolean picks the OpenMoreAction path through BranchOnBoolean, and
                // errors go to handleError.
                val single = (mr0.b_2.D(viewModel.loyaltyInteractor.isLoggedInGate) as aw0.x_2<Any>)
                    .p(yw0.a_2.c)
                    .l(bw0.a_2.a())
                val observer = jw0.g_2<Any>(
                    SwitchConsumer(9, BooleanInvokeAdapter(branch)),
                    IndexedConsumer(0, ModelErrorForwarder(viewModel))
                )
                single.d(observer)
                disposables.b(observer)
            }

            "2" -> moreNavigator.openAbout()

            "3" -> {
                val interactor = viewModel.loyaltyInteractor

                val single = mr0.b_2.D(interactor.isLoggedInGate) as aw0.x_2<Any>
                // The loyalty check is chained after the login gate. Start, result and error
                // callbacks are attached in that order before subscribing.
                val loginState = pw0.j_2(single, FlatLoyaltyGate(1, LoyaltyCheckFunction(interactor)))
                    .p(yw0.a_2.c)
                    .l(bw0.a_2.a())

                val started = pw0.g_2(loginState, IndexedCallback(23, LoyaltyCheckStartCallback(viewModel)))
                val checked = pw0.f_2(started, SwitchCallback(LoyaltyCheckResultCallback(viewModel), 25))
                val withErrorCallback = pw0.e_2(checked, IndexedConsumer(1, LoyaltyCheckErrorCallback(viewModel)))

                val observer = jw0.g_2(
                    IndexedCallback(24, LoyaltyCheckSuccessCallback(viewModel)),
                    SwitchConsumer(10, LoyaltyCheckFailureCallback(viewModel))
                )
                withErrorCallback.d(observer)
                disposables.b(observer)
            }

            "4" -> viewModel.checkLoyalty("Personal offers more")

            "6" -> {
                // If availability is null or false, booking is skipped and the More state is
                // observed instead.
                if (viewModel.isBookingAvailable.value == true) {
                    val completable = viewModel.timeSlotBookingInteractor
                        .isBookingActiveOnceAsync()
                        .n(yw0.a_2.c)
                        .k(bw0.a_2.a())
                    val subscribeConsumer = SwitchConsumer(11, BookingSubscribeCallback(viewModel))
                    val emptyConsumer = hw0.a_2.d
                    val emptyAction = hw0.a_2.c
                    // Callbacks are layered in two steps, subscribe first and then error. The
                    // remaining slots share the same empty consumer and action.
                    val subscribed = kw0.p_2(completable, subscribeConsumer, emptyConsumer, emptyAction, emptyAction)
                    val withErrorCallback = kw0.p_2(
                        subscribed,
                        emptyConsumer,
                        IndexedConsumer(3, BookingErrorCallback(viewModel)),
                        emptyAction,
                        emptyAction
                    )
                    val observer = jw0.f_2(
                        IndexedAction(viewModel, 28),
                        SwitchConsumer(12, BookingFailureCallback(viewModel))
                    )
                    withErrorCallback.a(observer)
                    disposables.b(observer)
                } else {
                    viewModel.observeMoreState()
                }
            }

            "9" -> moreNavigator.openDeals()

            "10" -> moreNavigator.openLanguage()

            "27" -> moreNavigator.openPrivacy()

            "13" -> viewModel.additionalDetailsNavigator.navigate()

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
