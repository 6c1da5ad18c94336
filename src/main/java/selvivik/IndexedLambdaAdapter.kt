package selvivik

import io.reactivex.functions.Consumer

/**
 * Hands a reactive source's error to a Kotlin handler, usually a view model's handleError.
 */
class IndexedLambdaAdapter(private val onError: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        onError(error)
    }
}
