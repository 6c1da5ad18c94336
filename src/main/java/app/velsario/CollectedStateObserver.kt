/*
 * Switches between the collected-card savings view and the info view, so exactly one of them is
 * visible. When the savings view is shown, its header animation is rewound to the start and played
 * two seconds later on the main thread.
 */
package app.velsario

import android.os.Handler
import android.os.Looper
import app.binding.combine.setVisibleOrGone

internal class CollectedStateObserver(private val fragment: CampaignDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(showCollectedCardDetails: Boolean) {
        val fragment = fragment
        fragment.binding.digitalsavingSavingsView.root.setVisibleOrGone(showCollectedCardDetails)
        if (showCollectedCardDetails) {
            val view = fragment.binding.digitalsavingSavingsView.collectedHeader.lottieAnimation
            // Rewinding first makes each replay start from frame zero instead of from wherever the
            // last run stopped.
            view.progress = 0.0f
            Handler(Looper.getMainLooper()).postDelayed({ view.playAnimation() }, 2000L)
        }
        fragment.binding.infoView.root.setVisibleOrGone(!showCollectedCardDetails)
    }
}
