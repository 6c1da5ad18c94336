package app.additionaldetails

class ThrowableHandlerReference2(private val viewModel: AdditionalDetailsViewModel2) : (Throwable) -> Unit {
     /**
      * Passes the error to handleError, which shows field errors or uses the unified handler.
      */
     override fun invoke(throwable: Throwable) {
         viewModel.handleError(throwable)
     }
 }
