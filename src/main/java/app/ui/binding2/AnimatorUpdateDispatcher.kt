package app.ui.binding2

import android.animation.ValueAnimator
import android.graphics.drawable.RotateDrawable
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.view.Dropdown
import be.dralera.feature.ibiza.health.ui.view.BadgedProgressBar
import be.dralera.feature.ibiza.health.ui.view.CircularSeekBar
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView

/**
 * kind picks the target type and the animatedValue type: Int for 0 and 1, Float for 3, 4 and 5.
 * A mismatch throws ClassCastException.
 */
class AnimatorUpdateDispatcher(
    val target: Any?,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Only kind 0 allows a null target; every other kind casts to a non-null type.
            0 -> {
                (target as RotateDrawable?)?.level = animation.animatedValue as Int
                return
            }
            1 -> {
                (target as Dropdown).arrowDrawable?.level = animation.animatedValue as Int
                return
            }
            2 -> {
                BadgedProgressBar.applyAnimatedProgress(target as BadgedProgressBar, animation)
                return
            }
            3 -> {
                (target as CircularSeekBar).progressRatio = animation.animatedValue as Float
                return
            }
            4 -> {
                (target as RecyclerView.ViewHolder).itemView.translationX = animation.animatedValue as Float
                return
            }
            // secondaryMarker is read again before the second call, and each call is skipped when
            // it is null.
            5 -> {
                val mapView = target as TrackTraceMapView
                val marker = mapView.secondaryMarker
                if (marker != null) {
                    val value = animation.animatedValue as Float
                    marker.rotation = value
                }
                val anchoredMarker = mapView.secondaryMarker
                if (anchoredMarker != null) {
                    anchoredMarker.setAnchor(0.5f, 0.5f)
                }
                return
            }
            // The swipe and click-fade animations R8 merged in here belong to views this app does
            // not carry, so other kinds change nothing.
            else -> return
        }
    }
}
