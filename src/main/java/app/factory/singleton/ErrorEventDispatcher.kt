package app.factory.singleton

import common.CommonUtils

class ErrorEventDispatcher(private val owner: SortFilterStateViewModel) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Logs only the owner's class name, not the throwable.
        owner.log.error(CommonUtils.getSimpleClassName(owner))
    }
}
