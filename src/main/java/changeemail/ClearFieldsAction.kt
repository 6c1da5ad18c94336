/*
 * Clears every field's error LiveData. The Disposable argument is ignored.
 */
package changeemail

import io.reactivex.disposables.Disposable

class ClearFieldsAction(private val viewModel: ChangeEmailViewModel) : Function1<Disposable, Unit> {

    override fun invoke(it: Disposable) {
        viewModel.fieldErrors.forEach { it.value.value = null }
    }
}
