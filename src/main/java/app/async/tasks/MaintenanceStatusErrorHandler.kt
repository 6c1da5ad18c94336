/*
 * Maps an error with the presenter's errorMapper and terminates the presenter's maintenance-status
 * subject with it; a null error throws.
 */
package app.async.tasks

class MaintenanceStatusErrorHandler(private val presenter: MaintenanceStatusPresenter) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        presenter.loadMaintenanceStatusSubject.onError(presenter.errorMapper.map(error!!))
    }
}
