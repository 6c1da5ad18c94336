/*
 * Sizes the two tier stroke views once the layout is measured, then insets the progress and
 * background views from both sides based on that size. The stroke width is the wider of the two
 * measured tier names plus twice the medium dimension, but never less than the minimum stroke
 * width. For example, with names of 80 and 120 px, medium 16 and minimum 100, the width is 152. A
 * progress offset of 20 then gives progress margins of 132.
 */
package be.dralera.feature.mykonos.quavolix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import be.dralera.my.R
import kotlin.math.max
import androidx.constraintlayout.core.widgets.ConstraintAnchor

class BoostConnectConstraintHelper(
    context: Context,
    attrSet: AttributeSet
) : ConstraintHelper(context, attrSet, 0) {

    private val mediumSize = resources.getDimensionPixelSize(R.dimen.medium)
    private val tierStrokeMinWidth = resources.getDimensionPixelSize(R.dimen.spend_band_boost_tier_stroke_min_width)
    private val progressOffset = resources.getDimensionPixelSize(R.dimen.spend_band_boost_progress_offset)
    /**
     * Uses getDimensionPixelOffset, which truncates, while the three fields above use
     * getDimensionPixelSize, which rounds.
     */
    private val backgroundOffset = resources.getDimensionPixelOffset(R.dimen.spend_band_boost_background_offset)

    /**
     * Reads the solver widgets' measured widths, so it depends on running after measurement.
     * Widths and margins are written straight onto the widgets, not into layout params.
     */
    override fun updatePostMeasure(container: ConstraintLayout) {
        val startTier: View = container.getViewById(R.id.start_tier_name)
        val nextTier: View = container.getViewById(R.id.next_tier_name)

        val background: View = container.getViewById(R.id.background)
        val progress: View = container.getViewById(R.id.progress)

        // Calculate tiers background values

        val tiers = listOf(startTier, nextTier)
            .map { container.getViewWidget(it) }
            .map { it.width }
            .maxOrNull()
            ?.let { width -> max(tierStrokeMinWidth, mediumSize * 2 + width) } ?: 0

        // Set tiers background width
        listOf(
            container.getViewById(R.id.start_tier_stroke),
            container.getViewById(R.id.next_tier_stroke)
        )
            .map { container.getViewWidget(it) }
            .forEach { it.width = tiers }

        // Calculate progress and background offsets
        val progressMargin = tiers - progressOffset
        val backgroundMargin = tiers - backgroundOffset

        // Set progress background offset
        container.getViewWidget(progress).apply {
            // Left and right get the same margin, so both sides are inset equally. A stroke width
            // smaller than the offset gives a negative margin.
            getAnchor(ConstraintAnchor.Type.LEFT).mMargin = progressMargin
            getAnchor(ConstraintAnchor.Type.RIGHT).mMargin = progressMargin
        }

        // Set background offset
        container.getViewWidget(background).apply {
            getAnchor(ConstraintAnchor.Type.LEFT).mMargin = backgroundMargin
            getAnchor(ConstraintAnchor.Type.RIGHT).mMargin = backgroundMargin
        }
    }
}
