package app.di.providers3

import app.address.error.AppException

class ErrorMapperFunction(val viewModel: AppStartupController) : (Throwable) -> aw0.b_2 {
    override fun invoke(throwable: Throwable): aw0.b_2 {
        // The check below runs on the mapped exception, not on the raw throwable; null is passed
        // as map's second argument.
        val mappedException = viewModel.retalixHttpErrorHandler.map(throwable, null)

        // Retalix errors complete silently, anything else is propagated
        return if (mappedException is AppException.RetalixException) {
            kw0.g_2.d
        } else {
            aw0.b_2.i(mappedException)
        }
    }

}
