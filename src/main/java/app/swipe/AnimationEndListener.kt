/*
 * Runs endAction, if one is set, when an Android animation ends; start, repeat and cancel
 * callbacks do nothing.
 */
package app.swipe

import android.animation.Animator

class AnimationEndListener : Animator.AnimatorListener {
    var endAction: Runnable? = null

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        endAction?.run()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
