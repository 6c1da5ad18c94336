package app.factory.singleton

import common.CommonUtils

class ErrorEventDispatcher(private val owner: SortFilterStateViewModel) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Logs the owner's class name together with the throwable's stack trace.
        owner.log.error("${CommonUtils.getSimpleClassName(owner)}: ${throwable.stackTraceToString()}")
    }
}
