/*
 * Decides which profile-completion step comes next and starts it. checkStep either uses the state
 * it is given or, when none is given, loads the login state and then the profile state before
 * calling handleState. handleState checks the state's flags in a fixed order (phone, address,
 * birthday, email) and acts only on the first that holds; if none holds, it refreshes the profile.
 * Every background call runs on the io scheduler, delivers results on the main thread, and is
 * added to the inherited disposables.
 */
package home3

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.clickevents.VerifyPhoneClickEvent
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.navigation16.ProfileCompletionNavigator
import app.navigation16.ScreenCallbacks
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.ProfileCompletionState
import common.Providers
import home2.AddressFlagMapper
import home2.EmailVerificationMapper
import home2.PhoneNumberFormatter
import home2.ProfileCompletionUseCase
import home2.ProfileCompletionStateLoader
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileCompletionViewModel @Inject constructor(
    val interactor: ProfileCompletionUseCase,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val stepNavigation: ScreenCallbacks,
    val alertMessageNavigator: ErrorDialogPresenter,
    val stringRepository: StringProvider,
    logger: LogSink
) : BaseViewModel(logger), ProfileCompletionRunner {

    /**
     * The branches are exclusive and follow priority order, so a state with an unverified phone
     * and a blank address only triggers the phone step. Only the refresh branch calls onFinish
     * directly, and only the email branch passes it on.
     */
    fun handleState(
        state: ProfileCompletionState,
        stepType: ProfileCompletionNavigator.ProfileCompletionStep,
        onFinish: () -> Unit
    ) {
        val phoneNotVerified = state.isPhoneNotVerified
        val disposables = this.disposables
        val interactor = this.interactor
        if (phoneNotVerified) {
            // The click is tracked before the customer request starts, so it is recorded even if
            // that request fails.
            analyticsTracker.track(VerifyPhoneClickEvent(), null)
            val customer = interactor.loadCustomer()
            val phoneMapper = PhoneNumberFormatter(interactor)
            val single = customer.map { phoneMapper(it) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val onVerified = StringActionHandler(this, stepType)
            val onFailed = ErrorHandlerActionDispatcher(this)
            val observer = single.subscribe({ onVerified(it) }, { onFailed(it) })
            disposables.add(observer)
        } else if (state.isAddressNullOrBlank) {
            // Loads the free-typing configuration value and maps it through AddressFlagMapper. The
            // step is enabled only when the mapped flag is false, so true leads to
            // onScreenToggled(stepType, false).
            val flagSource = interactor.loadConfigurationUseCase.execute("feature.address.freetyping.disabled")
            val single = flagSource.map { AddressFlagMapper(it) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val observer = single.subscribe({ flag ->
                val navigation = stepNavigation
                val enabled = !flag
                navigation.onScreenToggled(stepType, enabled)
            }, this::handleError)
            disposables.add(observer)
        } else if (state.isBirthdayNullOrBlank) {
            // A blank birthday needs no request: the step is dismissed at once and onFinish is not
            // called.
            stepNavigation.onScreenDismissed(stepType)
        } else if (state.isEmailNotVerified) {
            val customer = interactor.loadCustomer()
            val single = customer.map { EmailVerificationMapper(it) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val onVerified = SearchSubmitHandler(this, stepType, onFinish)
            val onFailed = EmailVerificationHandler(this)
            val observer = single.subscribe({ onVerified(it) }, { onFailed(it) })
            disposables.add(observer)
        } else {
            // The provider must resolve to a Completable or the cast throws. onFinish runs only
            // after the refresh completes.
            val completable = (Providers.resolve(interactor.refreshProfile) as Completable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val observer = completable.subscribe({ onFinish() }, this::handleError)
            disposables.add(observer)
        }
    }

    /**
     * With a null state, any failure while loading it goes to the caller's onError, not to
     * handleError.
     */
    override fun checkStep(
        state: ProfileCompletionState?,
        stepType: ProfileCompletionNavigator.ProfileCompletionStep,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        if (state != null) {
            handleState(state, stepType, onFinish)
        } else {
            val interactor = this.interactor
            // The resolved provider must be a Single, or the cast throws before any request starts.
            val source = Providers.resolve(interactor.checkLoginStateUseCase) as Single<Boolean>
            val stateMapper = ProfileCompletionStateLoader(interactor)
            // flatMap starts the state request only after the login check has emitted its Boolean.
            val single = source.flatMap { stateMapper(it) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val observer = single.subscribe({ loadedState ->
                handleState(loadedState, stepType, onFinish)
            }, { onError(it) })
            disposables.add(observer)
        }
    }
}
