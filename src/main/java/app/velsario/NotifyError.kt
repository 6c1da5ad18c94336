package app.velsario

import common.CommonUtils

class NotifyError(val presenter: CampaignDetailsViewModel) : Function1<Throwable, Unit> {
    /**
     * The view model's class name is logged together with the error and its stack trace.
     */
    override fun invoke(t: Throwable) {
        presenter.log.e(CommonUtils.getSimpleClassName(presenter) + ": " + t.stackTraceToString())
    }
}
