/*
 * Exposes the result of the login-state check as the loading LiveData, and starts that check as
 * soon as the view model is created.
 */
package app.lists2

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import rx.ListsUseCases
import utils.StringUtils
import javax.inject.Inject

class ListsLoadingViewModel @Inject constructor(
    interactor: ListsUseCases,
    logger: LogSink,
) : BaseViewModel(logger) {

    /**
     * The check runs on the io scheduler and delivers on the main thread, where loading.value can
     * be set directly. Errors go to handleError, and the subscription is added to disposables.
     */
    init {
        interactor.checkLoginStateUseCase.execute(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ConsumerSingleObserver<Boolean>({ loading.value = it }, ::handleError))
            .also { disposables.add(it) }
    }

    val loading = MutableLiveData<Boolean?>()

}
