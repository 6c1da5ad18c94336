/*
 * A use case that ignores its Void? argument and returns the repository's initializeAws
 * Completable, so callers pass null.
 */
package app.di.providers3

import javax.inject.Inject
import io.reactivex.Completable
import app.checkout2.UseCase
import app.aws.maintenance.MaintenanceRepository

class MaintenanceStatusFetcher @Inject constructor(private val maintenanceRepository: MaintenanceRepository) :
    app.checkout2.UseCase<Completable, Void?> {

    override fun execute(across: Void?): Completable {
        return maintenanceRepository.initializeAws()
    }
}
