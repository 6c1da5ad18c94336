package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger

/**
 * Base of view-model presenters: owns the subscriptions (disposed when the screen goes away), the
 * loading indicator and the refresh signal the view observes.
 */
abstract class BasePresenter(val logger: Logger) : ViewModel() {

    val disposables = CompositeDisposable()

    val loadingLiveData = MutableLiveData(false)

    // True asks the view to redraw its list.
    val refreshLiveData = MutableLiveData<Boolean>()

    fun showLoading() {
        loadingLiveData.value = true
    }

    fun hideLoading() {
        loadingLiveData.value = false
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
