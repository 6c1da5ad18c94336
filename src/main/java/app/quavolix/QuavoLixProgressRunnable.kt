/*
 * Sets the progress bar once it has a width, keeping partial values away from the bar's ends;
 * values of 0 and 100 pass through unchanged.
 */
package app.quavolix

import android.view.View
import common.CommonUtils
import be.dralera.my.R

internal class QuavoLixProgressRunnable(view: View, private val holder: ProgressViewHolder, private val progress: Int) : java.lang.Runnable {
    override fun run() {
        val mediumMargin = this.holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.medium).toFloat()
        val percentageMediumCorrection = mediumMargin / this.holder.binding.progressBar.width.toFloat() * 100.0f
        // For example, a width of 400 px and a medium dimension of 16 px give bounds of 4.0 and
        // 98.0, so progress 2 rises to 4 and 99 drops to 98.
        val percentageRoundedEnd = ((this.holder.binding.progressBar.width - mediumMargin / 2.0f) / this.holder.binding.progressBar.width.toFloat()) * 100.0f
        var progress = this.progress
        // Partial progress is clamped between the medium margin and the rounded end of the bar
        if (progress in 1..99) {
            progress = progress.coerceIn(CommonUtils.roundFloatToInt(percentageMediumCorrection)..CommonUtils.roundFloatToInt(percentageRoundedEnd))
        }
        this.holder.binding.progressBar.progress = progress
    }
}
