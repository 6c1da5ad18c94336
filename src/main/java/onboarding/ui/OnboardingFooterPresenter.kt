/*
 * Drives the onboarding footer. On construction it loads the footer image source on the io
 * scheduler, maps it, and publishes the result into liveIndex on the main thread. The finish
 * action runs the onboarding-completion Completable the same way; on success it may track Home2,
 * then sends the view back through onRetry. openNextScreen picks between the view's two link
 * methods using onboardedUserState, which must be assigned before that call. Each subscription's
 * observer is added to disposables alongside the view model's other subscriptions.
 */
package onboarding.ui

import actions.ActionAdapter
import androidx.lifecycle.MutableLiveData
import callbacks.CallbackAdapter
import consumers.ConsumerAdapter
import app.navigation16.Home2
import app.navigation16.LinkNavigation
import address.manage.Providers
import errors.ErrorConsumerAdapter
import interactors.FooterInteractor
import javax.inject.Inject
import app.module.LogSink
import io.reactivex.android.schedulers.AndroidSchedulers
import mappers.MapperAdapter
import observers.CompletableCallbackObserver
import observers.SingleCallbackObserver
import operators.MappedSingle
import app.ui.base.BaseViewModel
import provisions.FooterButtonNextTextProvision
import provisions.FooterContentLayoutProvision
import provisions.FooterImageMapper
import provisions.FooterImageProvision
import io.reactivex.Completable
import io.reactivex.Single
import onboarding2.LoyaltyOnboardingView
import io.reactivex.schedulers.Schedulers
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.data.loyalty.onboarding.model.OnboardingState

class OnboardingFooterPresenter @Inject internal constructor(
    logger: LogSink,
    internal val navigation: LoyaltyOnboardingView,
    internal val interactor: FooterInteractor,
    private val contentLayoutProvision: FooterContentLayoutProvision,
    private val buttonNextTextProvision: FooterButtonNextTextProvision,
    footerImageProvision: FooterImageProvision,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {
    /**
     * Receives the mapped footer-image value, set by the init subscription on the main thread.
     */
    val liveIndex = MutableLiveData<Int>()
    /**
     * Null until set from outside. When it is non-null, finishing tracks Home2, and it is passed
     * as is to both link methods.
     */
    var selection: LinkNavigation? = null
    lateinit var onboardedUserState: OnboardingState


    init {
        val footerImage = Providers.get(footerImageProvision.source) as Single<Any>
        val footerImageUpdates = MappedSingle(footerImage, MapperAdapter(6, FooterImageMapper.INSTANCE))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Errors from the source or the mapper go to FooterImageErrorAction and leave liveIndex
        // untouched.
        val observer = SingleCallbackObserver(
            ConsumerAdapter(23, LiveDataSetter(liveIndex)),
            ErrorConsumerAdapter(11, FooterImageErrorAction.INSTANCE)
        )
        footerImageUpdates.subscribe(observer)
        disposables.add(observer)
    }

    fun onFinishClicked() {
        val onComplete = {
            if (selection != null) interactor.tracker.track(Home2())
            navigation.onRetry()
        }
        val completion = (Providers.get(interactor.onboardingCompletion) as Completable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = CompletableCallbackObserver(
            ActionAdapter(3, onComplete),
            CallbackAdapter(28, HandleFooterErrorAction(this))
        )
        completion.subscribe(observer)
        disposables.add(observer)
    }

    fun track(event: TrackingKeyProvider) {
        analyticsTracker.track(event)
    }

    fun openNextScreen() {
        // Flow type 2 opens the selection with openLink, and any other value uses navigateToLink;
        // reading onboardedUserState before it is assigned throws
        // UninitializedPropertyAccessException.
        val isOnboardingLinkFlow = onboardedUserState.flowType == 2
        with(navigation) {
            if (isOnboardingLinkFlow) openLink(selection)
            else navigateToLink(selection)
        }
    }
}
