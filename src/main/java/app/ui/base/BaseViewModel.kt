package app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.module.LogSink
import be.dralera.core.errors.UnifiedErrorHandler
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds loading and dialog-visibility flags that a fragment observes, forwards errors to an
 * injected handler, and collects Rx subscriptions that onCleared clears when the ViewModel is
 * discarded.
 */
abstract class BaseViewModel(val log : LogSink) : ViewModel() {
    open val disposables = CompositeDisposable()
    // Open, so a screen that declares its own loading LiveData also drives showLoading and hideLoading.
    open val isLoading = MutableLiveData<Boolean>()
    open val dialogVisibility = MutableLiveData<Boolean>()

    @Inject
    open lateinit var errorHandler: UnifiedErrorHandler

    fun hideLoading() {
        isLoading.value = false
    }

    fun showLoading() {
        isLoading.value = true
    }

    /**
     * errorHandler is lateinit, so this throws if it is called before injection.
     */
    open fun handleError(throwable: Throwable) {
        errorHandler.onHandle(throwable)
    }

    /**
     * The default end-of-loading step only clears the loading flag.
     */
    protected open fun onLoadingFinished() = hideLoading()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
