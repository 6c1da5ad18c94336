/*
 * Turns a WebView download request into a fetch: the URL goes through the view model's PDF use
 * case on an IO thread, and the result lands in its content LiveData on the main thread.
 */
package braveria.viewer

import android.webkit.DownloadListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BraveriaDownloadListener(private val fragment: BraveriaFragment) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val viewModel = fragment.viewModel

        viewModel.showLoading()
        // Stored before the request so the menu's download action later targets this same URL.
        viewModel.currentUrl = url!!
        viewModel.interactor.loadBraveriaPdfDataUseCase.execute(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { content -> viewModel.content.value = content },
                viewModel::handleError
            ).also(viewModel.disposables::add)
    }
}
