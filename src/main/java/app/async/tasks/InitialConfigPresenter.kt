package app.async.tasks

import javax.inject.Inject
import zw0.a_2

class InitialConfigPresenter @Inject constructor(val loadInitialConfigUseCase: LoadInitialConfigUseCase) {

    /**
     * Must be assigned before use, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var configSubject: a_2<*>
}
