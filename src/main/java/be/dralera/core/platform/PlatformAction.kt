package be.dralera.core.platform

import io.reactivex.functions.Action

/**
 * The completion callback of a fire-and-forget Completable: the work itself is the result, so
 * completing needs no further step. kind tells the call sites apart in traces only.
 */
class PlatformAction(val kind: Int) : Action {
    override fun run() {}
}
