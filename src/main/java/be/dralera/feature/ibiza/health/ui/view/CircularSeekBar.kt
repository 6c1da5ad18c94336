/*
 * Draws a ring with an arc that starts at twelve o'clock, runs clockwise and covers the fraction
 * of the circle given by progressRatio, with the inherited text drawn on top. onSizeChanged fits
 * the ring into the largest centred square. The constructor styles the background and progress
 * paints from attributes. progressRatio's setter picks the arc colour and redraws. Changes can be
 * animated through animateProgressTo, or through property animations via PERCENTAGE_FILL.
 */
package be.dralera.feature.ibiza.health.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.FloatProperty
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import be.dralera.feature.ibiza.health.R

/**
 * Custom View displaying a percentage value as the [progressRatio] variable inside a Circular Progress.
 */
class CircularSeekBar : AppCompatTextView {

    companion object {
        private const val defaultValue = 0

        /**
         * Converter for Property animations.
         */
        val PERCENTAGE_FILL = object : FloatProperty<CircularSeekBar>("percentageFill") {
            override fun get(view: CircularSeekBar): Float = view.progressRatio

            override fun setValue(view: CircularSeekBar, value: Float) {
                // Going through the setter keeps colour switching and redrawing in effect during
                // property animations.
                view.progressRatio = value
            }
        }
    }

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private val arcBounds = RectF()
    private val backgroundPaint = Paint().apply { style = Paint.Style.STROKE }
    private val progressPaint = Paint().apply { style = Paint.Style.STROKE }


    /**
     * A fraction of the full circle, where 1 draws a complete ring and 0.25 a quarter ending at
     * three o'clock.
     */
    var progressRatio = defaultValue.toFloat()
        set(value) {
            field = value

            // At 1 or above the arc switches to fullProgressColor, and below 1 it reverts to
            // progressColor.
            progressPaint.color = if(value>=1.0f) fullProgressColor else progressColor

            invalidate()
        }

    private var fullProgressColor = Color.WHITE

    private var progressColor = Color.WHITE


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.CircularSeekBar, 0, 0).apply {
                // Get the attributes
                val strokeWidth = getDimension( R.styleable.CircularSeekBar_progressWidth, 0f)
                progressColor = getColor( R.styleable.CircularSeekBar_progressColor, Color.WHITE)
                val arcColor = getColor( R.styleable.CircularSeekBar_arcColor, Color.WHITE)
                fullProgressColor = getColor( R.styleable.CircularSeekBar_fullProgressColor, Color.WHITE)

                // Customize the paint
                backgroundPaint.apply {
                    this.strokeWidth = strokeWidth
                    color = arcColor
                }
                progressPaint.apply {
                    this.strokeWidth = strokeWidth
                    strokeCap = Paint.Cap.ROUND
                    color = progressColor
                }

                recycle()
            }
        }
    }

    /**
     * Animates from the current ratio over 300 ms, slowing down as it nears value.
     */
    fun animateProgressTo(value: Float) {
        ValueAnimator.ofFloat(progressRatio, value).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            // Each frame's value goes straight into progressRatio, whose setter redraws the arc.
            addUpdateListener { progressRatio = it.animatedValue as Float }
            start()
        }
    }

    /**
     * Draws the background circle and the progress arc.
     */
    override fun onDraw(canvas: Canvas) {
        // The background circle uses the same centre and radius as arcBounds, so the arc lies
        // exactly over it.
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        // Draw the progress ring
        canvas.drawArc(
            arcBounds,
            -90f,
            360f * progressRatio,
            false,
            progressPaint
        )

        // Called last so the text is drawn over the ring.
        super.onDraw(canvas)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        val smallestSize = if (width > height) height else width

        val left = (width - smallestSize) / 2
        val top = (height - smallestSize) / 2
        val squareWidth = smallestSize
        val squareHeight = smallestSize
        val right = left + squareWidth
        val bottom = top + squareHeight

        // For a 200 × 300 view, smallest is 200, left 0, top 50, right 200 and bottom 250. This
        // gives centerX = 100 + 0 = 100 and centerY = 125 + 25 = 150. The second term uses integer
        // division.
        centerX = right / 2f + (width - right) / 2
        centerY = bottom / 2f + (height - bottom) / 2
        // Subtracting the stroke width keeps the stroke, which straddles the path, inside the
        // square. A width of 200 with stroke 20 gives radius 90, so the stroke reaches 90 + 10 =
        // 100 from the centre.
        radius = (squareWidth - backgroundPaint.strokeWidth) / 2f

        val boundsRadius = radius

        // A square of side 2 × radius around the view centre, halved with integer division. For
        // 200 × 300 with radius 90, it spans 10 to 190 horizontally and 60 to 240 vertically.
        arcBounds.set(
            (width / 2 - boundsRadius).toFloat(),
            (height / 2 - boundsRadius).toFloat(),
            (width / 2 - boundsRadius) + (boundsRadius + boundsRadius),
            (boundsRadius + boundsRadius) + (height / 2 - boundsRadius)
        )

        super.onSizeChanged(width, height, oldWidth, oldHeight)
    }
}
