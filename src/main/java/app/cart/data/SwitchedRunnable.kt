/*
 * Bundles several unrelated actions into one RxJava Action, choosing the branch by kind and
 * casting target, firstArg and secondArg to the types that branch expects. Arguments that do not
 * match those types fail with ClassCastException when run, and any kind outside 0 to 4 goes to the
 * product listing branch.
 */
package app.cart.data

import app.cart.gift.BeaconProvider
import app.charity2.OfferDataDto
import app.taldezo.TaldeZoTriggerImpl
import listitem.ListItem2
import app.navigation16.LinkNavigation
import io.reactivex.functions.Action
import utils.StringUtils
import drarivio.ui.OffersOverviewViewModel
import forgotpassword.ForgotPasswordViewModel
import login.LoginViewModel
import productlisting.CriteoProductCarouselAnalyticModel
import productlisting.ProductListingViewModel

class SwitchedRunnable(
    private val kind: Int,
    private val target: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                val presenter = target as CartRepositoryImpl
                val formattedAddress = firstArg as String
                val deliveryService = secondArg as String
                presenter.cartDao.setAddress(formattedAddress, deliveryService)
            }

            1 -> {
                val viewModel = target as ForgotPasswordViewModel
                val fieldType = firstArg as String
                val doOnComplete = secondArg as () -> Unit
                // Clears this field key's error, if one exists, before flagging submission and
                // running the completion callback.
                viewModel.errorFieldsByKey[fieldType]?.value = null
                viewModel.isSubmitting.postValue(true)
                doOnComplete.invoke()
            }

            2 -> {
                // target may be null here, in which case only the offer load runs.
                val callback = target as (() -> Unit)?
                val viewModel = firstArg as OffersOverviewViewModel
                val offer = secondArg as OfferDataDto
                callback?.invoke()
                viewModel.loadOffer(offer.offerId)
            }

            3 -> {
                val trigger = target as TaldeZoTriggerImpl
                val eventName = firstArg as String
                val iso = secondArg as String
                // Example: eventName "open" and iso "BE" give the key "open_BE".
                val compositeKey = "${eventName}_$iso"
                trigger.eventBus.triggerEvent(compositeKey)
            }

            4 -> {
                val navigation = target as LinkNavigation?
                val viewModel = firstArg as LoginViewModel
                val successfulLoginCallback = secondArg as () -> Unit
                // A null navigation leaves the deep link interactor untouched.
                navigation?.let {
                    viewModel.deepLinkInteractor.setItem(it)
                }
                // Only an in-progress login runs the success callback; it then tracks an
                // impression when the analytics carry a non-empty productId, and otherwise, like
                // the not-in-progress case, navigates with the stored status code and verification
                // type.
                if (viewModel.loginInProgress) {
                    successfulLoginCallback.invoke()
                    val productId = viewModel.analyticsData?.product?.productId
                    if (StringUtils.isNotNullOrEmpty(productId)) {
                        viewModel.analyticsData?.let { viewModel.listNavigation.trackImpression(it, true) }
                    } else {
                        viewModel.navigateAfterVerification(viewModel.statusCode, viewModel.verificationType)
                    }
                } else {
                    viewModel.navigateAfterVerification(viewModel.statusCode, viewModel.verificationType)
                }
            }

            else -> {
                val viewModel = target as ProductListingViewModel
                val listItem = firstArg as ListItem2
                val item = secondArg as CriteoProductCarouselAnalyticModel
                // listItem must also implement BeaconProvider; wasAlreadySent is set only after
                // the beacon is sent.
                viewModel.sendBeacon((listItem as BeaconProvider).onViewBeacon)
                item.wasAlreadySent = true
            }
        }
    }
}
