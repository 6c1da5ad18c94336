package app.search.listeners

import androidx.transition.Transition

/**
 * All four callbacks are final no-ops, so subclasses cannot override any of them; subclasses
 * supply onTransitionEnd.
 */
abstract class TransitionListenerAdapter: Transition.TransitionListener {
    final override fun onTransitionCancel(transition: Transition) {
        // do nothing
    }

    final override fun onTransitionStart(transition: Transition) {
        // do nothing
    }

    final override fun onTransitionPause(transition: Transition) {
        // do nothing
    }

    final override fun onTransitionResume(transition: Transition) {
        // do nothing
    }
}
