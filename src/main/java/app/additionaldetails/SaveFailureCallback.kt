package app.additionaldetails

// Hides the loading state once the request has finished
class SaveFailureCallback(val viewModel: AdditionalDetailsFormViewModel) : (Any?, Throwable?) -> Unit {
     /**
      * Runs on success and on error alike, and both arguments are ignored.
      */
     override fun invoke(value: Any?, error: Throwable?) {
         viewModel.hideLoading()
     }
 }
