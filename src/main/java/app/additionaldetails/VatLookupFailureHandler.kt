/*
 * Passes any throwable to handleError, which shows field errors or delegates the error onward.
 */
package app.additionaldetails

class VatLookupFailureHandler(private val viewModel: AdditionalDetailsFormViewModel) : (Throwable) -> Unit {
     override fun invoke(throwable: Throwable) {
         viewModel.handleError(throwable)
     }
 }
