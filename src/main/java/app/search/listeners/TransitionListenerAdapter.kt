package app.search.listeners

import m1.e0_2

/**
 * All four callbacks are final no-ops, so subclasses cannot override any of them.
 */
open class TransitionListenerAdapter: e0_2.e_2 {
    final override fun a(transition: e0_2) {
        // do nothing
    }

    final override fun b(transition: e0_2) {
        // do nothing
    }

    final override fun c(transition: e0_2) {
        // do nothing
    }

    final override fun d(transition: e0_2) {
        // do nothing
    }
}
