/*
 * When invoked with a Disposable, sets every error entry in the view model's field error map to
 * null.
 */
package garvitec

import io.reactivex.disposables.Disposable

class ClearFieldsHandler(private val viewModel: GarviTecViewModel) : Function1<Disposable, kotlin.Unit> {
    override fun invoke(p1: Disposable) {
        viewModel.fieldErrorsByName.forEach { it.value.value = null }
    }
}
