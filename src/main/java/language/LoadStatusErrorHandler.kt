/*
 * Maps any load error with the error mapper and emits it as an error on the status subject.
 */
package language

class LoadStatusErrorHandler(val viewModel: LanguageInitializer) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.loadAppLanguageStatusSubject.onError(viewModel.errorMapper.map(it))
    }
}
