// Stand-in for the MPAndroidChart library, which no registry serves: a pie or donut chart that draws its slices as a ring.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData

/**
 * Draws each entry as an arc in proportion to its share of the total, clockwise from the top, and
 * leaves a hole of [holeRadius] percent of the radius. Labels, legend and touch handling are not
 * drawn or handled.
 */
class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val description = Description()

    val legend = Legend()

    var data: PieData? = null

    var holeRadius: Float = 50f

    var isRotationEnabled: Boolean = true

    var isHighlightPerTapEnabled: Boolean = true

    var isUsePercentValuesEnabled: Boolean = false
        private set

    var isDrawEntryLabelsEnabled: Boolean = true
        private set

    // The share of the ring drawn so far while the appear animation runs, 1 when done.
    private var phase = 1f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    private val bounds = RectF()

    fun setUsePercentValues(enabled: Boolean) {
        isUsePercentValuesEnabled = enabled
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        isDrawEntryLabelsEnabled = enabled
    }

    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            setInterpolator { easing.getInterpolation(it) }
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val set = data?.dataSet ?: return
        val total = set.entries.sumOf { it.y.toDouble() }.toFloat()
        if (total <= 0f) return
        val radius = minOf(width, height) / 2f
        val ringWidth = radius * (1f - holeRadius / 100f)
        paint.strokeWidth = ringWidth
        val inset = ringWidth / 2f
        bounds.set(
            width / 2f - radius + inset, height / 2f - radius + inset,
            width / 2f + radius - inset, height / 2f + radius - inset
        )
        var start = -90f
        set.entries.forEachIndexed { index, entry ->
            val sweep = 360f * entry.y / total * phase
            if (set.colors.isNotEmpty()) paint.color = set.colors[index % set.colors.size]
            canvas.drawArc(bounds, start, sweep, false, paint)
            start += sweep
        }
    }
}
