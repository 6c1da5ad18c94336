package app.additionaldetails

import io.reactivex.disposables.Disposable

// Shows the loading state when the request is subscribed
class SubmitCompletedHandler(val viewModel: AdditionalDetailsFormViewModel) : (Disposable) -> Unit {
     /**
      * The disposable is ignored, and only the loading state is shown.
      */
     override fun invoke(disposable: Disposable) {
         viewModel.showLoading()
     }
 }
