/*
 * A link span for the terms phrase. A tap loads the "termsandconditions" legal page on the io
 * scheduler and handles the result on the main thread.
 */
package app.registration2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import app.aws.maintenance.RxFunctionAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TermsClickableSpan(
    @ColorInt val linkColor: Int,
    val viewModel: RegistrationViewModel
) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        val footerText = viewModel.interactor.loadLegalPageContentUseCase.execute("termsandconditions")
        val single = footerText.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val navigator = LegalPageLinkReference(viewModel.navigator)
        // Success goes to LegalPageLinkReference around the view model's navigator and errors go
        // to SubmitErrorReference. The subscription joins viewModel.disposables, so it is disposed
        // along with them.
        RxFunctionAdapter(14, navigator).also {
            single.subscribe(it, RxFunctionAdapter(4, SubmitErrorReference(viewModel)))
                .also(viewModel.disposables::add)
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        // Drawn in linkColor with no underline, so the link differs from the footer text only by
        // colour.
        paint.isUnderlineText = false
        paint.color = linkColor
    }

}
