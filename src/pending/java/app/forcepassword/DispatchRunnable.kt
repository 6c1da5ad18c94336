package app.forcepassword

import app.account.AccountRepository
import app.adapters.FunctionAdapter
import app.analytics.ForgotPasswordEvent
import app.loyalty.CallbackAdapter
import app.canary.CanaryModeViewModel
import app.confirmation.ConfirmationFragment
import app.consumers.ConsumerAdapter
import app.deeplink.DeeplinkViewModel
import app.details.DetailsFragment
import app.extensions.tagOf
import app.favorites.FavoritesViewModel
import app.findstore.FindStoreViewModel
import app.forgotpassword.ForgotPasswordAction
import app.forgotpassword.ForgotPasswordErrorHandler
import app.forgotpassword.ForgotPasswordSubscribeHandler
import app.forgotpassword.ForgotPasswordViewModel
import app.handlers.ErrorHandler
import app.homepage.CompletionAction
import app.homepage.HomepageRepositoryImpl
import initialinfo.InitialInfoRepositoryImpl
import app.events.LanguageRepository
import app.lists.ListDetailViewModel
import repository.LoyaltyRepositoryImpl
import app.onboarding.ResetErrorMapper
import app.overview.OverviewFragment
import app.payment.PaymentViewModel
import app.place.PlaceCallback
import app.place.PlaceConsumer
import app.place.PlaceLoadEndHandler
import app.place.PlaceLoadErrorHandler
import app.place.PlaceLoadStartHandler
import app.place.PlaceLoadedHandler
import app.place.PlaceViewModel
import app.profile2.ProfileViewModel
import app.resetpassword.ui.ResetPasswordViewModel
import app.restart.RestartAction
import app.restart.RestartViewModel
import app.screentype.ScreenTypeRepository
import autosuggest.SearchViewModel
import app.segmentation.SegmentationViewModel
import app.callables.SessionRepository
import app.shared.FetchStateHolder
import app.shared.SingleDoneAdapter
import app.di.factory5.ShoppingListViewModel
import app.storelist.StoreListErrorHandler
import app.storelist.StoreListSuccessHandler
import app.storelist.StoreListViewModel
import app.tasks.CallableTask
import app.transition.TransitionRepository
import app.binding.combine.OptionalValue
import welcome3.WelcomeViewModel
import be.dralera.core.model.dto.cart.FetchState
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.ibiza.forgotpassword.R as forgotpasswordR
import be.dralera.my.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import com.sydalio.android.Sydalio

/**
 * Runs one of several deferred actions, selected by [kind], against [target].
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Action {
    /**
     * kind picks both the action and the type target is cast to. A target of any other type throws
     * ClassCastException when run, not when this object is built.
     */
    override fun run() {
        when (kind) {
            0 -> with(target as ForcePasswordChangeHandler) {
                // Shown with isCancelable = false, unlike the restart dialog in kind 16. Its
                // button opens forcePasswordChangeNavigator.
                navigator.showCustomDialog(
                    titleResId = R.string.change_pwd_forced_alert_title,
                    messageId = R.string.change_pwd_forced_alert_message,
                    positiveButtonResId = R.string.change_pwd_forced_alert_action,
                    positiveAction = OpenNavigatorAction(forcePasswordChangeNavigator),
                    isCancelable = false,
                )
            }

            1 -> with(target as AccountRepository) { accountResponseCache.onNext(OptionalValue(null)) }
            2 -> with(target as HomepageRepositoryImpl) { resetHomeConfigPreferenceUseCase.execute() }
            3 -> with(target as InitialInfoRepositoryImpl) {
                watchlistRepository.log("SAVE DELIVERY TYPES", null)
            }

            4 -> with(target as LanguageRepository) {
                val applicationContext = context.applicationContext
                // Passes the application context rather than context itself, so no shorter-lived
                // context is handed on.
                Sydalio.updateLocaleSettings(applicationContext)
            }

            5 -> with(target as CanaryModeViewModel) {
                // Reads the stored flag, which is false when unset, and writes the opposite. The
                // first run turns canary mode on, and each later run flips it.
                localStorage.setBoolean("canary.mode.key", !localStorage.getBoolean("canary.mode.key", false))
            }

            6 -> with(target as ScreenTypeRepository) { localStorage.setString("be.dralera.my.screen_type", null) }
            7 -> with(target as SessionRepository) {
                // All three keys are cleared in the same step.
                localStorage.setString("be.dralera.my.access_token", null)
                localStorage.setString("be.dralera.my.refresh_token", null)
                localStorage.setString("be.dralera.my.account_guest", null)
            }

            8 -> with(target as LoyaltyRepositoryImpl) {
                // Resets the unsuccessful-attempt counter to zero. In setInt the value comes
                // before the key.
                localStorage.setInt(0, "be.dralera.my.link_loyalty_unsuccessful_attempt_count")
            }

            9 -> with(target as TransitionRepository) { localStorage.setBoolean("be.dralera.my.transition_flow_finished", true) }
            10 -> with(target as FetchStateHolder) { fetchState.onNext(FetchState.Success) }
            11 -> with(target as FindStoreViewModel) {
                if (findAllPlace.places.value == true) {
                    val place: PlaceDto? = selectedPlace.value
                }
            }

            12 -> with(target as WelcomeViewModel) {
                // Disposes work tagged with this view model before navigating away.
                disposableManager.dispose(tagOf(this))
                navigationUseCase.navigate(null)
            }

            13 -> with(target as PaymentViewModel) {
                // Loading is set before the redirect event is emitted, so redirect observers
                // already see it on.
                isLoading.value = true
                handleRedirectionEvent.value = RedirectionInfo.Redirect(3, false)
            }

            14 -> with(target as ShoppingListViewModel) {
                // postValue, unlike the direct assignments elsewhere, delivers later on the main
                // thread, so the reset can land after this returns.
                isShoppingListUpdateRequired.postValue(false)
            }

            15 -> with(target as FavoritesViewModel) { isFavoriteEnabled.value = false }
            16 -> with(target as RestartViewModel) {
                navigator.showCustomDialog(
                    messageId = R.string.restart_dlg_message,
                    positiveButtonResId = R.string.finish,
                    positiveAction = RestartAction(this),
                )
            }

            17 -> with(target as SegmentationViewModel) {
                // A missing segmentation result is still saved, as an empty id.
                val segmentationId = segmentationResult.value ?: ""
                saveInitialInfoWithCategoriesVisitedStatusUseCase.execute(segmentationId)
            }

            18 -> with(target as SearchViewModel) { searchedTermAfterEnter.value = null }
            19 -> with(target as ResetPasswordViewModel) {
                // The label and the email are joined by one space. The string template prints a
                // null email as the text "null".
                val message =
                    "${getLocaleLabelsInteractor.labels.getLabel(forgotpasswordR.string.ibiza_password_reset_success_text)} ${resetPasswordUseCase.getForm().email.value}"
                loginNavigator.showMessage(message)
            }

            20 -> with(target as DetailsFragment) { hideLoading() }
            21 -> with(target as OverviewFragment) { hideLoading() }
            22 -> with(target as ProfileViewModel) { isLoading.value = false }
            23 -> with(target as DeeplinkViewModel) { openDeeplinkChecker.value = true }
            24 -> with(target as ForgotPasswordViewModel) {
                // A null email becomes empty, and surrounding whitespace is removed. The same
                // value is sent and recorded in the event.
                val email = (forgotPasswordUseCase.getForm().email.value ?: "").trim()
                val event = ForgotPasswordEvent(email)
                val passwordService = onboardingProvider.passwordService
                val request = passwordService.api.requestPasswordReset(email)
                val scheduled = request.onErrorResumeNext(FunctionAdapter(15, ResetErrorMapper(passwordService)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val withSubscribe = scheduled.doOnSubscribe(ConsumerAdapter(25, ForgotPasswordSubscribeHandler(this)))
                val completable = withSubscribe.doOnComplete(ForgotPasswordAction(this, 1))
                val observer = completable.subscribe(
                    CompletionAction(24, this, event),
                    ConsumerAdapter(26, ForgotPasswordErrorHandler(this))
                )
                // The observer is registered with compositeDisposable after subscribing. Kind 28
                // and the default case do the same.
                compositeDisposable.add(observer)
            }

            // Any Function0 can be the target, and its return value is dropped.
            25 -> (target as Function0<*>).invoke()

            26 -> with(target as ConfirmationFragment) { hideLoading() }
            27 -> with(target as ListDetailViewModel) {
                flybuysHomeNavigation.navigate(flybuysHomeScreen, obneTiaData)
            }

            28 -> with(target as PlaceViewModel) {
                val single = observePlace.execute().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val withSubscribe = single.doOnSubscribe(CallbackAdapter(28, PlaceLoadStartHandler(this)))
                val withEnd = withSubscribe.doOnEvent(SingleDoneAdapter(PlaceLoadEndHandler(this), 26))
                val observer = withEnd.subscribe(
                    PlaceConsumer(5, PlaceLoadedHandler(this)),
                    CallbackAdapter(29, PlaceLoadErrorHandler(this))
                )
                compositeDisposable.add(observer)
            }

            else -> with(target as StoreListViewModel) {
                // Every kind outside 0..28 lands here, so the target must then be a
                // StoreListViewModel.
                val single = Single.fromCallable(CallableTask(this, 19)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val observer = single.subscribe(
                    PlaceCallback(13, StoreListSuccessHandler(this)),
                    ErrorHandler(2, StoreListErrorHandler(this))
                )
                compositeDisposable.add(observer)
            }
        }
    }
}
