/*
 * A clickable text span that, when tapped, loads a fixed legal page on an I/O thread and opens it
 * on the main thread, drawn in the given color without underline.
 */
package app.registration2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LegalLinkSpan(private val color: Int, private val viewModel: RegistrationViewModel) : ClickableSpan() {

    /**
     * The subscription joins the view-model's disposables, so clearing the view-model ends it;
     * load failures go to handleError.
     */
    override fun onClick(widget: View) {
        viewModel.interactor.loadLegalPageContentUseCase.execute("pluscardprivacy")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel.navigator::openPage, viewModel::handleError)
            .also(viewModel.disposables::add)
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.setColor(color)
    }
}
