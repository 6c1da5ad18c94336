/*
 * Callback for arriving user data: it ignores the data itself, runs loadUserData on an I/O thread,
 * then on the main thread calls navigateToEmailSubmitted or passes the failure to handleError.
 */
package app.registration2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/* Once the user data has arrived, runs the follow-up step off the main thread. */

class UserDataLoadHandler(
    private val viewModel: RegistrationViewModel
) : Function1<be.dralera.feature.user.model.response.FullUserData, Unit> {

    override fun invoke(userData: be.dralera.feature.user.model.response.FullUserData) {
        // fromCallable turns an exception thrown by loadUserData into the error callback instead
        // of a crash.
        Single.fromCallable {
            viewModel.loadUserData()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModel.navigateToEmailSubmitted() },
                { viewModel.handleError(it) }
            )
            .also { viewModel.disposables.add(it) }
    }
}
