package app.search.listeners


/**
 * All four callbacks are final no-ops, so subclasses cannot override any of them.
 */
open class TransitionListenerAdapter: m1.e0_2.e_2 {
    final override fun a(transition: m1.e0_2) {
        // do nothing
    }

    final override fun b(transition: m1.e0_2) {
        // do nothing
    }

    final override fun c(transition: m1.e0_2) {
        // do nothing
    }

    final override fun d(transition: m1.e0_2) {
        // do nothing
    }
}
