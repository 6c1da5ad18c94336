package app.legal

import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import payment.dropin2.DropinPaymentViewModel
import payment.dropin2.OpenPageUrlAction
import javax.inject.Inject

/**
 * Makes the terms label of the payment screen open the terms and conditions page.
 */
class TermsTextPresenter @Inject constructor() {

    // Each tap loads the page again and opens its url; a failed load goes to the view model's
    // error handling.
    fun bind(label: TextView, viewModel: DropinPaymentViewModel) {
        label.setOnClickListener {
            viewModel.disposables.add(
                viewModel.interactor.getLegalPageContentUseCase.execute(TERMS_PAGE_CODE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ OpenPageUrlAction(viewModel)(it) }, viewModel::handleError)
            )
        }
    }

    companion object {
        // The legal page code of the terms and conditions.
        private const val TERMS_PAGE_CODE = "termsandconditions"
    }
}
