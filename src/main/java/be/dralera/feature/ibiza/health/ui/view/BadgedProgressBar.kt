/*
 * Fills a rounded rectangle from the left edge in proportion to progress and draws an optional
 * badge bitmap over its start. Changes to progress, colour or size each rebuild a bitmap the size
 * of the view through computeProgressRect and createRoundRectBitmap. onDraw only blits the cached
 * progress bitmap and then the badge. Bitmaps are built only once the view has a non-zero size, so
 * values set in the constructor take effect at the first onSizeChanged. badgeBitmap is read only
 * when the progress rect is computed, so after setting it the bar widens on the next progress,
 * colour or size change.
 */
package be.dralera.feature.ibiza.health.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import be.dralera.feature.ibiza.health.R

/**
 * Draws a progress bar with a badge.
 */
class BadgedProgressBar : AppCompatTextView {

    var progressBitmap: Bitmap? = null
    var badgeBitmap: Bitmap? = null

    @Suppress("MemberVisibilityCanBePrivate")
    internal var progress = 0f
        set(value) {
            // The bitmap is built from value rather than from the field, so assigning the field
            // afterwards does not change the result.
            progressBitmap = createRoundRectBitmap(computeProgressRect(value))
            field = value
            invalidate()
        }

    var animationDuration = 500L

    /**
     * Color of the progress area.
     */
    private var colorProgress = Color.CYAN
        set(value) {
            field = value
            // While the constructor runs the view has no size, so this yields null until
            // onSizeChanged rebuilds it.
            progressBitmap = createRoundRectBitmap(computeProgressRect(progress))
            invalidate()
        }

    /**
     * Final paint that displays the bitmaps to the canvas.
     */
    lateinit var paintProgress: Paint
    lateinit var paintBadge: Paint

    @SuppressWarnings("MemberVisibilityCanBePrivate")
    var cornerRadius = 0f

    /**
     * @see View#View(Context, AttributeSet)
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * @see View#View(Context, AttributeSet, int)
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        paintProgress = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL_AND_STROKE
            color = colorProgress
        }
        paintBadge = Paint()

        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.BadgedProgressBar
            )

            colorProgress = a.getColor(
                R.styleable.BadgedProgressBar_badgeProgressColor,
                Color.CYAN
            )

            cornerRadius = a.getDimension(R.styleable.BadgedProgressBar_progressCornerRadius, 0f)

            animationDuration = a.getInt(R.styleable.BadgedProgressBar_progressAnimationDuration, 500).toLong()
        }
    }

    /**
     * Change the color of the progress area to a color using a color resource.
     *
     * @param res Color resource.
     */
    @SuppressWarnings("unused")
    fun setColorRes(@ColorRes res: Int) {
        colorProgress = resources.getColor(res, null)
    }

    override fun onDraw(canvas: Canvas) {
        // Progress is drawn first so that the badge, offset by compoundDrawablePadding on both
        // axes, sits on top of it.
        progressBitmap?.apply { canvas.drawBitmap(this, 0f, 0f, paintProgress) }

        badgeBitmap?.apply {
            canvas.drawBitmap(
                this,
                compoundDrawablePadding.toFloat(), compoundDrawablePadding.toFloat(), paintBadge
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Rebuilds the bitmap for the new width and height. Before the first layout every attempt
        // returns null, so this is where the first real bitmap appears.
        progressBitmap = createRoundRectBitmap(computeProgressRect(progress))
    }

    /**
     * The badge area (bitmap width plus padding on both sides) is always covered, and progress
     * scales the rest. For example, width 300, badge 40 and padding 10 give badgeWidth 60, so 0.5
     * yields right = 240 × 0.5 + 60 = 180, 0 yields 60 and 1 yields 300.
     */
    private fun computeProgressRect(progressValue: Float): RectF {
        var badgeWidth = 0
        badgeBitmap?.apply { badgeWidth = width + compoundDrawablePadding * 2 }

        return RectF(
            0f, 0f,
            (width - badgeWidth) * progressValue + badgeWidth.toFloat(),
            height.toFloat()
        )
    }

    /**
     * Paints the rect with a fresh paint in the current colorProgress onto a bitmap the full size
     * of the view, and returns null while either dimension is zero.
     */
    private fun createRoundRectBitmap(viewRect: RectF) =
        if ((height > 0) && (width > 0)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                Canvas(this).drawRoundRect(
                    viewRect,
                    cornerRadius, cornerRadius,
                    Paint().apply {
                        flags = Paint.ANTI_ALIAS_FLAG
                        style = Paint.Style.FILL_AND_STROKE
                        color = colorProgress
                    }
                )
            }
        } else {
            null
        }

    companion object {

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun applyAnimatedProgress(bar: BadgedProgressBar, value: ValueAnimator) {
            // Meant as an animator update callback. The cast needs an animator that produces
            // floats, such as ValueAnimator.ofFloat, and each frame rebuilds the progress bitmap
            // through the setter.
            bar.progress = value.animatedValue as Float
        }
    }
}
