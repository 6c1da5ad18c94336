/*
 * Wraps the write of a chosen environment config in a deferred Completable that runs the store
 * call on the IO scheduler.
 */
package app.envconfig

import app.checkout2.UseCase
import app.platform.EnvironmentConfigStore
import be.dralera.core.platform.EnvironmentConfig
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EnvironmentUpdater @Inject constructor(private val enviromentRepository: EnvironmentConfigStore)
    : UseCase<Any, EnvironmentConfig> {
    /**
     * The result is typed Any, so callers must cast it to Completable and subscribe to it; until
     * then nothing is stored.
     */
    override fun execute(params: EnvironmentConfig): Any {
        // Stores the new config when the returned Completable runs.
        val action = Action { enviromentRepository.setEnvironment(params) }
        return Completable.fromAction(action).subscribeOn(Schedulers.io())
    }

}
