/*
 * Holds the viewer's LiveData state and runs the PDF use cases. The fragment observes these
 * fields, the download listener sets currentUrl and content, and downloadUrl fetches a file off
 * the main thread while toggling loading.
 */
package braveria.viewer

import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import braveria.BraveriaPdfUseCases
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.braveria.BraveriaLinkListener
import common.CommonUtils
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.response.ResponseData
import javax.inject.Inject

class BraveriaViewModel @Inject constructor(
    log: LogSink,
    val navigator: BraveriaLinkListener,
    val interactor: BraveriaPdfUseCases,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val genericErrorItem: ErrorItem
) : BaseViewModel(log) {

    val isDownloadIconVisible = MutableLiveData<Boolean>()
    val storagePermissionGranted = MutableLiveData<Boolean>()
    val downloadReady = MutableLiveData<Boolean>()
    val content = MutableLiveData<ResponseData>()
    var currentUrl: String = ""

    /**
     * Only UnableToLoadPdf gets the generic error dialog and clears loading here; every other
     * error is passed on to BaseViewModel.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.UnableToLoadPdf -> {
                log.e(CommonUtils.getSimpleClassName(this))
                alertMessageNavigator.showErrorDialog(genericErrorItem)
                hideLoading()
            }
            else -> super.handleError(throwable)
        }
    }

    fun selectProduct(link: String) {
        navigator.onLink(link)
    }

    /**
     * doOnEvent fires on success and on error alike, so loading is cleared either way before
     * errors reach handleError; the subscription is added to disposables.
     */
    fun downloadUrl(url: String) {
        interactor.braveriaDownloadPdfUseCase.execute(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { isLoading.value = false }
            .subscribe({}, ::handleError)
            .also(disposables::add)
    }

}
