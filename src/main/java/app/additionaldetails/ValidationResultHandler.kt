/*
 * On each subscription it ignores the disposable and runs PostTrueAction for the view model.
 */
package app.additionaldetails

import app.ui.base.PostTrueAction
import io.reactivex.disposables.Disposable

class ValidationResultHandler(val viewModel: AdditionalDetailsFormViewModel) : (Disposable) -> Unit {
     override fun invoke(disposable: Disposable) {
         PostTrueAction(viewModel).invoke()
     }
 }
