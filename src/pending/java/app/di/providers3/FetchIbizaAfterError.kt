package app.di.providers3

import singletons.SingletonT

internal class FetchIbizaAfterError(private val viewModel: AppStartupController) : (Throwable) -> Any {
    /**
     * The error is dropped. The toggle is read again and Ibiza routing runs anyway.
     */
    override fun invoke(it: Throwable) =
        viewModel.getCurrentFeatureToggleValueUseCase.execute(SingletonT).flatMap(LoadIbizaStatus(viewModel))
}
