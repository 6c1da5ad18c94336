/*
 * Loads every stored environment config and emits them as one list sorted by name.
 */
package app.envconfig

import be.dralera.core.platform.EnvironmentConfig
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.platform.EnvironmentConfigStore
import app.checkout2.UseCase

class EnvironmentListUseCase @Inject constructor( private val envConfigRepository: EnvironmentConfigStore ) : UseCase<Single<List<EnvironmentConfig>>, Void?> {

    override fun execute(parameter: Void?): Single<List<EnvironmentConfig>> {
        // The store's map is reduced to its values and copied to a list. Each item is re-emitted
        // and then collected by toSortedList, so keys are dropped and configs with a null name
        // sort as empty, ahead of named ones.
        return Single.fromCallable(envConfigRepository::getEnvironments)
            .subscribeOn(Schedulers.io())
            .map(asValues)
            .map(asList)
            .flatMapObservable(asObservable)
            .toSortedList(NameComparator(compareByName))
    }

}
