package app.async.tasks

import be.dralera.feature.aws.model.MaintenanceStatusResponse
import zw0.a_2

/**
 * Forwards each maintenance status response unchanged to the subject through e.
 */
class OnNextReference(private val subject: a_2<MaintenanceStatusResponse>) : (MaintenanceStatusResponse) -> Unit {
    override fun invoke(response: MaintenanceStatusResponse) {
        subject.e(response)
    }
}
