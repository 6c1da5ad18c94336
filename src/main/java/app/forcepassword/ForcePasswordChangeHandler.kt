package app.forcepassword

import app.membership.MembershipNavigation
import app.navigation16.ErrorDialogPresenter
import checkout.summary.CheckoutLoadUseCase
import app.di.providers2.LoginStore
import app.provider3.SearchHistoryProvider
import javax.inject.Inject

class ForcePasswordChangeHandler @Inject constructor(
    val navigator: ErrorDialogPresenter,
    val forcePasswordChangeNavigator: MembershipNavigation,
    val clearUserDataUseCase: CheckoutLoadUseCase,
    val loginState: LoginStore,
 ): SearchHistoryProvider {
    // Clears user data, logs out, then shows the forced password change dialog on the main thread.
    override fun getSearchHistory(): kw0.a_2 =
        clearUserDataUseCase.execute(true)
            .b(loginState.logout("unauthorized"))
            .n(yw0.a_2.c)
            .k(bw0.a_2.a())
            .b(kw0.d_2(DispatchRunnable(this, 0), 1))

}
