package app.velsario

import common.CommonUtils

class NotifyError(val presenter: CampaignDetailsViewModel) : Function1<Throwable, Unit> {
    /**
     * Only the view model's class name is logged; the error itself is dropped.
     */
    override fun invoke(t: Throwable) {
        presenter.log.e(CommonUtils.getSimpleClassName(presenter))
    }
}
