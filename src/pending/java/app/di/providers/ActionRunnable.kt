package app.di.providers

import address2.AddressFormPresenter
import app.account2.AccountFlowRepository
import cart.di.CartRepositoryImpl
import app.cart.data.LoggingAction
import app.cart6.CartManager
import app.categories2.CategoryLocalDataSourceImpl
import app.database.AppDatabaseWrapper
import app.di.factory.StoreActions
import app.velsario.CampaignDetailsViewModel
import app.dropin.logging.DropinLogsManager
import app.dropin.logging.SessionLogUpdater
import app.cytera.impl.ZenreTorLocalSourceImpl
import app.household.navigation.HouseholdConfirmView
import app.taldezo.TaldeZoRepository
import app.talsarel.PlusCardViewModel
import app.telvivia.activation.TelviviaActivationViewModel
import app.places.PlacesRepositoryImpl
import app.product.ProductRepository
import app.recipes.NutriScoreProfileViewModel
import be.dralera.core.model.dto.dropin.DropinSessionLog
import cardform.CardFormState
import cardinput.CardInput
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import dropin.DropinStep
import extensions.BooleanUtils
import home3.HomeViewModel
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.io.File
import kotlin.jvm.internal.Ref
import login.LoginViewModel
import loyalty.card.CardViewModel
import navigation.NavigationRequest
import offers.partner.PartnerOfferViewModel
import payment.dropin2.DropinPaymentViewModel
import melnolio.rx.MelnolioPresenter
import personalinfo2.PersonalInfoViewModel
import productlisting.ProductListingViewModel
import stepone.StepOneViewModel
import steptwo.StepTwoViewModel
import updateterms.UpdateTermsViewModel
import common.CommonUtils

/**
 * Runs one of several deferred actions on [target], selected by [type].
 */
class ActionRunnable(val target: Any, val type: Int) : Action
{
    // Each type casts target to one fixed class, so a mismatched pair throws ClassCastException.
    // Any type not listed, 29 or above included, falls to the last branch.
    override fun run()
    {
        @Suppress("UNCHECKED_CAST")
        when (type)
        {
            0 -> (target as CheckoutRepositoryImpl).ongoingRequest = null
            1 -> (target as CategoryLocalDataSourceImpl).preferences.putString("be.dralera.my.all_data_category.last_update", null)
            2 -> {
                val repository = target as ProductRepository
                val productIds = repository.productIds
                productIds.clear()
                // The size is emitted after clearing, so observers always receive zero here.
                repository.countSubject.onNext(productIds.size)
            }
            // The reference may still hold null if nothing was subscribed, and then nothing is
            // disposed.
            3 -> (target as Ref.ObjectRef<Disposable?>).element?.dispose()
            4 -> {
                val repository = target as CartRepositoryImpl
                repository.cartStore.clear()
                repository.cartEntriesStore.clear()
            }
            5 -> (target as CartManager).deleteCartData()
            6 -> (target as ZenreTorLocalSourceImpl).localStorage.clear()
            7 -> (target as AccountFlowRepository).preferences.putBoolean("be.dralera.my.transition_flow_skipped", true)
            8 -> (target as AppDatabaseWrapper).database.clear()
            9 -> (target as CampaignDetailsViewModel).isLoading.value = false
            10 -> (target as StepOneViewModel).isFinished.value = true
            11 -> (target as StepTwoViewModel).isFinished.value = true
            12 -> {
                val presenter = target as MelnolioPresenter
                val tag = CommonUtils.getSimpleClassName(presenter)
                presenter.disposables.dispose(tag)
                // Subscriptions are disposed before the null result is delivered.
                presenter.resultCallback.onResult(null)
            }
            13 -> (target as HomeViewModel).releaseAd()
            14 -> (target as NutriScoreProfileViewModel).navigator.goBack()
            // postValue is used, so this may run off the main thread.
            15 -> (target as PlusCardViewModel).isLoading.postValue(false)
            16 -> (target as PartnerOfferViewModel).refreshRequested.value = true
            17 -> (target as PersonalInfoViewModel).showNoInternet.value = true
            18 -> (target as AddressFormPresenter).showNoInternet.value = true
            19 -> {
                val viewModel = target as CardViewModel
                val tag = CommonUtils.getSimpleClassName(viewModel)
                viewModel.disposables.dispose(tag)
            }
            20 -> {
                val viewModel = target as UpdateTermsViewModel
                val privacyPending = BooleanUtils.isTrue(viewModel.privacyPending.value)
                val navigator = viewModel.navigator
                if (privacyPending) {
                    navigator.openPrivacy()
                } else {
                    navigator.closeTerms()
                }
            }
            21 -> (target as HouseholdConfirmView).showSuccess()
            // Deleting a file that does not exist only returns false and raises no error.
            22 -> File((target as TaldeZoRepository).filesDir, "fiam_eligible_campaigns_cache_file").delete()
            23 -> (target as LoginViewModel).releaseAd()
            24 -> (target as StoreActions).openStore()
            25 -> {
                val viewModel = target as TelviviaActivationViewModel
                viewModel.paymentSettings.setActivated(true)
                viewModel.navigator.navigate(NavigationRequest(0, 0), null)
            }
            26 -> {
                val manager = target as DropinLogsManager
                val log: DropinSessionLog = manager.getSessionLog().blockingGet()
                val dynatraceAction = manager.dynatraceAction
                // An action that is still open is logged, not replaced. Enter runs only when no
                // action is active.
                if (dynatraceAction.currentAction != null) {
                    manager.log("Warning: dynatrace action was not left!")
                } else {
                    dynatraceAction.enter()
                }
                // A stale session is logged and flushed, then cleared so the new session starts
                // without old entries.
                if (manager.isSessionNotCleared(log)) {
                    manager.log("=== User started dropin, previous session was not cleared ===")
                    manager.log("Not cleared previous session log: " + manager.formatLog(log))
                    manager.setStep(DropinStep("", 0))
                    val step = DropinStep("onDropinStartedByButtonClick", 1)
                    val action = LoggingAction(1, manager,
                        "=== User started dropin, session was not cleared and possible payment loss ===", step)
                    Completable.fromAction(action).blockingAwait()
                    manager.flushLogs().blockingAwait()
                    manager.clearSession()
                    // Leave then enter restarts the tracked action for the new session.
                    dynatraceAction.leave()
                    dynatraceAction.enter()
                }
                // Runs on both paths, after any stale session has been handled.
                manager.log("=== User started dropin ===")
                manager.reportValue("DROPIN_STATE", "onDropinStartedByButtonClick")
                manager.updateSessionLog(SessionLogUpdater(manager)).blockingAwait()
            }
            27 -> {
                val viewModel = target as DropinPaymentViewModel
                val cardForm = viewModel.cardFormDelegate.cardForm
                // The error is cleared first. The rebuilt input keeps the current field values and
                // passes false as its last flag.
                viewModel.setError(null)
                cardForm.state.value = CardFormState(
                    CardInput(
                        cardForm.cardNumber().input.value,
                        cardForm.expiryDate().input.value,
                        cardForm.securityCode().input.value,
                        cardForm.holderName().input.value,
                        false
                    ),
                    cardForm.selectedBrand.value,
                    BooleanUtils.isTrue(cardForm.storeCard.value)
                )
            }
            28 -> {
                val repository = target as PlacesRepositoryImpl
                // A new client and a new session token start a fresh autocomplete session.
                repository.placesClient = Places.createClient(repository.context)
                repository.sessionToken = AutocompleteSessionToken.newInstance()
            }
            else -> {
                // Also reached by any unexpected type, which then fails the cast.
                val viewModel = target as ProductListingViewModel
                val tag = CommonUtils.getSimpleClassName(viewModel)
                viewModel.disposables.dispose(tag)
            }
        }
    }
}
