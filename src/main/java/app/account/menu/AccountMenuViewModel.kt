/*
 * Backs the account menu screen with LiveData for the user's name, contact line and menu items.
 * Creating it starts three RxJava loads: a feature toggle, the local user data with the menu built
 * from it, and the general user info. Each load runs on the io scheduler, delivers on the main
 * thread and is added to disposables. Failures go to handleError, where a 403 raises
 * forbiddenErrorEvent and anything else goes to the base handling.
 */
package app.account.menu

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.module.LogSink
import app.navigation4.SectionNavigation
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import authorization.UniqueIdProvider
import app.featuretoggles.FeatureToggle
import app.user.GetGeneralUserInfoUseCase
import account.GeneralUserInfo
import app.usecase.executeUseCase
import app.relay.NavigationRelay
import utils.simpleClassName
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

open class AccountMenuViewModel @Inject constructor(internal val interactor: AccountInteractor,
                                               internal val myAccountNavigation: SectionNavigation,
                                               internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
                                               internal val uniqueIdProvider: UniqueIdProvider,
                                               log: LogSink,
                                               override var errorHandler: UnifiedErrorHandler
) : BaseViewModel(log) {

    /**
     * The fields are filled by updateUserInfo and loadUserInfo, and the screen observes them.
     */
    val userName = MutableLiveData<String>()
    val userPhone = MutableLiveData<String>()
    val paymentMethods: MutableLiveData<List<MyAccountMenuItem>> = MutableLiveData<List<MyAccountMenuItem>>()
    val loyaltyPoints: MutableLiveData<Int> = MutableLiveData<Int>()

    /** String resource of a message the screen shows once; null when none is pending. */
    val messageRes = MutableLiveData<Int?>()

    /** Carries the screen's name each time a request is refused with 403. */
    val forbiddenErrorEvent = NavigationRelay<String>()

    /** Drops a message still waiting to be shown, before a new request starts. */
    fun clearError() {
        messageRes.postValue(null)
    }

    init {
        // This starts as false and keeps that value until the toggle stream posts one.
        val isPlannerEnabledLiveData = MutableLiveData<Boolean>(false)

        // A toggle error takes the same handleError path as the other loads.
        interactor.getCurrentFeatureToggleValueUseCase.execute(FeatureToggle.ALLOW_NUTRITION_PLANNER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isPlannerEnabledLiveData.postValue(it) }, { handleError(it) })
            .also {
                disposables.add(it)
            }

        // The menu load starts before the general user info request, so the two run at the same
        // time.
        loadUserInfo()

        // On subscribe, the loading indicator is shown and any pending message is cleared.
        // doFinally hides the indicator again on both success and error.
        interactor.getGeneralUserInfoUseCase.execute(
            GetGeneralUserInfoUseCase.Params(0)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnSubscribe { clearError() }
            .doFinally { hideLoading() }
            .subscribe({ updateUserInfo(it) }, { handleError(it) })
            .also {
                disposables.add(it)
            }
    }

    override fun handleError(throwable: Throwable) {
        // A 403 response is reported with the screen's name instead of the default error handling
        if(throwable is HttpException
            && throwable.response()?.code() == 403
        ) {
            forbiddenErrorEvent.emit(this.simpleClassName)
        } else {
            super.handleError(throwable)
        }
    }

    /**
     * Reads the stored user data and wraps it in OptionalValue. If reading fails,
     * EmptyResourceOnError supplies an empty value, so the menu is still built without user data.
     * Only errors from building the menu reach handleError.
     */
    fun loadUserInfo() {
        (executeUseCase(interactor.getLocalFullUserDataUseCase) as Single<FullUserData>)
            .map(UserDataWrapper)
            .onErrorResumeNext(EmptyResourceOnError)
            .flatMap(GetAccountMenuInvoker(interactor))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { clearError() }
            .subscribe({ paymentMethods.postValue(it) }, { handleError(it) })
            .also {
                disposables.add(it)
            }
    }

    /**
     * Either argument may be null. postValue allows the call from any thread.
     */
    fun updateUserInfo(info: GeneralUserInfo?) {
        userName.postValue(info?.name)
        // The email is preferred. When it is missing or empty, the phone is shown instead; for
        // example, prefix 32 with number 123456 gives "+32123456".
        userPhone.postValue(
            info?.email.orEmpty().takeIf { it.isNotEmpty() } ?: "+${info?.phonePrefix}${info?.phoneNumber}"
        )
    }
}
