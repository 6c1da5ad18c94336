/*
 * Holds the initial-config use case and a lateinit subject; reading the subject before assignment
 * throws.
 */
package app.async.tasks

import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class InitialConfigPresenter @Inject constructor(val loadInitialConfigUseCase: LoadInitialConfigUseCase) {

    lateinit var configSubject: BehaviorSubject<*>
}
