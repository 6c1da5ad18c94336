/*
 * Handles an optional full user record by checking login status and running the
 * LoginPreferenceMapper completable with the record, which may be null, subscribed on io and
 * observed on the main thread.
 */
package home3

import be.dralera.feature.user.model.response.FullUserData
import home2.LoginPreferenceMapper
import be.dralera.core.platform.ApplicationTask
import app.binding.combine.OptionalValue
import extensions.isTrue
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class LoadFullUserAction(private val viewModel: HomePresenter) : Function1<OptionalValue<FullUserData>, Unit> {

    override fun invoke(opt: OptionalValue<FullUserData>) {
        // When the loading state is not true, the value is dropped and no work starts.
        if (viewModel.loadingState.value.isTrue()) {

            val data: FullUserData? = opt.value
            val d = viewModel.interactor.isLoggedIn().flatMapCompletable(LoginPreferenceMapper(viewModel.interactor, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApplicationTask(16), UserDataUpdateHandler(viewModel))

            // Adding the disposable keeps this subscription with the presenter's others.
            viewModel.disposables.add(d)
        }
    }
}
