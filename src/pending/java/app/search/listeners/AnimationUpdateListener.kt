/*
 * Applies each ValueAnimator frame to a target cast by kind: 0 tints a Dropdown's arrow, 1 passes
 * the frame to BubbleProgressBar, 2 redraws or advances a StatefulDrawable, and any other value
 * scales a ScaleTarget's view.
 */
package app.search.listeners

import android.animation.ValueAnimator
import be.dralera.core.view.Dropdown
import be.dralera.feature.ibiza.health.ui.view.BubbleProgressBar
import drawablestate.DrawableState
import drawablestate.DrawableStateDefaults
import drawablestate.StatefulDrawable
import scaling.ScaleTarget

class AnimationUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.kind) {
            0 -> {
                val dropdown = this.target as Dropdown

                val arrowDrawable = dropdown.arrowDrawable
                if (arrowDrawable != null) {
                    // The animated value must be an Int colour here and a Float in the scale
                    // branch, or the cast throws ClassCastException.
                    arrowDrawable.setTint(animator.animatedValue as Int)
                }
            }
            1 -> {
                val progressBar = this.target as BubbleProgressBar

                BubbleProgressBar.applyAnimatedProgress(progressBar, animator)
            }
            2 -> {
                val statefulDrawable = this.target as StatefulDrawable

                // A null state counts as the default; ENABLED only invalidates, and any other
                // state sets layer progress from progressAnimator rather than this animator,
                // skipped when layer is null.
                if ((statefulDrawable.state ?: DrawableStateDefaults.defaultState) == DrawableState.ENABLED) {
                    statefulDrawable.invalidateSelf()
                } else {
                    statefulDrawable.layer?.setProgress(statefulDrawable.progressAnimator.currentValue())
                }
            }
            else -> {
                val scaleTarget = this.target as ScaleTarget
                val floatValue = animator.animatedValue as Float

                val view = scaleTarget.view
                view.scaleX = floatValue
                view.scaleY = floatValue
            }
        }
    }
}
