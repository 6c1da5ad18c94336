/*
 * Forwards any throwable to the view model's handleError and returns Unit.
 */
package app.velsario


class HandleErrorFunction(private val receiver: CampaignDetailsViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        this.receiver.handleError(p1)
        return
    }
}
