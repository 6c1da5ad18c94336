/*
 * Shows a circular bubble filled from the bottom up to a percentage. The constructor reads the
 * colours and an initial progress from 0 to 100. onSizeChanged builds a circle bitmap as the
 * destination and a rectangle bitmap anchored to the bottom as the source. onDraw composites the
 * rectangle over the circle with SRC_ATOP, so only the part inside the circle shows. Every
 * progress change rebuilds the source bitmap and redraws, and setProgressAnimated drives that
 * change through a linear ValueAnimator and the companion helper.
 */
package be.dralera.feature.ibiza.health.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import be.dralera.feature.ibiza.health.R

class BubbleProgressBar : AppCompatTextView {

    private var srcBitmap: Bitmap? = null
    private var dstBitmap: Bitmap? = null

    private var backgroundColor = Color.LTGRAY
    private var progressColor = Color.WHITE

    @Suppress("JoinDeclarationAndAssignment")
    private lateinit var paintDst: Paint
    /**
     * Default used when no attributes are given; the constructor replaces it with a paint in the
     * styled progress colour.
     */
    private var paintSrc: Paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL_AND_STROKE
        color = progressColor
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private var progress: Float = 100F
        set(value) {
            // Before layout the size is zero, so this is null; onSizeChanged rebuilds it from the
            // stored value.
            srcBitmap = createPathBitmap(createProgressPath(value), progressColor)
            field = value
            invalidate()
        }

    private lateinit var pathDst: Path

    /**
     * @see View#View(Context, AttributeSet)
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * @see View#View(Context, AttributeSet, int)
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // Renders into an offscreen software layer, so the SRC_ATOP blend in onDraw composites
        // against this view's own circle pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        if (attrs != null) {
            val bubbleProgressBar = context.obtainStyledAttributes(
                attrs, R.styleable.BubbleProgressBar, 0, 0
            )

            backgroundColor = bubbleProgressBar.getColor(
                R.styleable.BubbleProgressBar_bp_backgroundColor, Color.LTGRAY
            )

            progressColor = bubbleProgressBar.getColor(
                R.styleable.BubbleProgressBar_bp_progressColor, Color.WHITE
            )

            paintDst = Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG
                style = Paint.Style.FILL_AND_STROKE
                color = backgroundColor
            }

            paintSrc = Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG
                style = Paint.Style.FILL_AND_STROKE
                color = progressColor
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            }

            progress = bubbleProgressBar.getFloat(R.styleable.BubbleProgressBar_bp_progress, 100F)

            bubbleProgressBar.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Order matters: the circle must be on the canvas first, because SRC_ATOP keeps source
        // pixels only where destination pixels already exist.
        dstBitmap?.apply { canvas.drawBitmap(this, 0F, 0F, paintDst) }
        srcBitmap?.apply { canvas.drawBitmap(this, 0F, 0F, paintSrc) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A circle of radius w/2 centred in the view. When h is smaller than w, its top and bottom
        // fall outside the view.
        pathDst = Path().apply {
            addCircle( w / 2F, h / 2F, w / 2F, Path.Direction.CW)
            close()
        }

        dstBitmap = createPathBitmap(pathDst, backgroundColor)
        // The circle bitmap already carries backgroundColor, so a plain paint is enough to copy
        // it. This also gives paintDst a value when the view was built without attributes.
        paintDst = Paint()

        srcBitmap = createPathBitmap(createProgressPath(progress), progressColor)
    }

    private fun createPathBitmap(inputPath: Path, pathColor: Int) =
        if ((height > 0) && (width > 0)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                Canvas(this).drawPath(
                    inputPath,
                    Paint().apply {
                        flags = Paint.ANTI_ALIAS_FLAG
                        style = Paint.Style.FILL_AND_STROKE
                        color = pathColor
                    }
                )
            }
        } else {
            null
        }

    /**
     * With value 25 and height 200, the top is at 200 × (1 − 0.25) = 150, a band over the bottom
     * quarter. A value of 100 starts at 0 and covers the whole view.
     */
    private fun createProgressPath(value: Float) = Path().apply {
        addRect(
            0F,
            height.toFloat() * (1 - (value / 100)),
            width.toFloat(),
            height.toFloat(),
            Path.Direction.CW,
        )
        close()
    }

    fun setProgressAnimated(value: Float, animated: Boolean) {
        if (animated) {
            ValueAnimator.ofFloat(progress, value).apply {
                // The duration is 16 ms per percentage point with linear pacing, so going from 100
                // to 25 takes 75 × 16 = 1200 ms; equal values give zero duration.
                duration = (Math.abs(progress - value) * 16).toLong()
                interpolator = LinearInterpolator()
                addUpdateListener { BubbleProgressBar.applyAnimatedProgress(this@BubbleProgressBar, it) }
            }.apply { start() }
        } else {
            progress = value
        }
    }

    companion object {

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun applyAnimatedProgress(bar: BubbleProgressBar, value: ValueAnimator) {
            // Each frame sets progress through its setter, which rebuilds the source bitmap and
            // invalidates. The animator must produce floats.
            bar.progress = value.animatedValue as Float
        }
    }
}
