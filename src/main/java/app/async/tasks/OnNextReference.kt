package app.async.tasks

import be.dralera.feature.aws.model.MaintenanceStatusResponse
import io.reactivex.subjects.BehaviorSubject

/**
 * Forwards each maintenance status response unchanged to the subject through onNext.
 */
class OnNextReference(private val subject: BehaviorSubject<MaintenanceStatusResponse>) : (MaintenanceStatusResponse) -> Unit {
    override fun invoke(response: MaintenanceStatusResponse) {
        subject.onNext(response)
    }
}
