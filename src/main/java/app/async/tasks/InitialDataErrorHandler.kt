package app.async.tasks

import aw0.b_2

class InitialDataErrorHandler(private val useCase: LoadInitialConfigUseCase) : (Throwable) -> b_2 {
    /**
     * Maps the raw error through the use case's errorMapper before passing it on.
     */
    override fun invoke(error: Throwable): b_2 {
        return b_2.i(useCase.errorMapper.map(error))
    }

}
