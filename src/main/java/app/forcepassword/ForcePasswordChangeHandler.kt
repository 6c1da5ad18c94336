package app.forcepassword

import app.membership.MembershipNavigation
import app.navigation16.ErrorDialogPresenter
import checkout.summary.CheckoutLoadUseCase
import app.di.providers2.LoginStore
import app.provider3.SearchHistoryProvider
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForcePasswordChangeHandler @Inject constructor(
    val navigator: ErrorDialogPresenter,
    val forcePasswordChangeNavigator: MembershipNavigation,
    val clearUserDataUseCase: CheckoutLoadUseCase,
    val loginState: LoginStore,
 ): SearchHistoryProvider {
    // Clears user data, logs out, then shows the forced password change dialog on the main thread.
    // false drops the refresh token and keeps the access token: the forced change form sends the
    // new password with it (customers/current), and it lapses when the access token expires.
    override fun getSearchHistory(): Completable =
        clearUserDataUseCase.execute(false)
            .andThen(loginState.logout("unauthorized"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.fromAction(DispatchRunnable(this, 0)))

}
