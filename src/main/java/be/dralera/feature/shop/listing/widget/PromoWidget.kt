/*
 * A ConstraintLayout that creates its child views (labels, image views, spacers) once and then
 * attaches or detaches them as one group. setPromoVisible fades the layout in after re-adding the
 * children. It can also fade the layout out, then hide it and detach the children; isFadingOut
 * lets a show request made during that fade cancel the pending hide. The companion helpers give
 * single views a generated id, the shared square image size, elevation and a visibility.
 * loadProductImage fetches a bitmap with Glide and, in the plus-one case, adds a circle-crop
 * transformation with a red stroke.
 */
package be.dralera.feature.shop.listing.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import be.dralera.my.R
import com.bumptech.glide.Glide
import app.binding.combine.hide
import app.binding.combine.setVisibleOrGone
import app.binding.combine.show
import com.bumptech.glide.request.RequestOptions
import localization.Localization
import app.data2.CircleCropTransformation

/**
 * The child views declared below belong to this instance for its whole life and are reused across
 * every show and hide, not recreated.
 */
class PromoWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Sizes the label as a square of promo_widget_product_image_size and picks the
         * red-bordered background when isRedBorder is true. It shows the localized plus-one text
         * centered, and leaves the view visible only when isShowingLabel is true.
         */
        private fun styleCircleLabel(view: TextView,
                                     isRedBorder: Boolean,
                                     translationZ: Float,
                                     isShowingLabel: Boolean) {
            with(view) {
                // ConstraintLayout constraints refer to children by id, so each styled view gets a
                // fresh generated id.
                id = View.generateViewId()
                val widgetSize = context.resources.getDimensionPixelSize(R.dimen.promo_widget_product_image_size)
                width = widgetSize
                height = widgetSize
                background = if (isRedBorder) {
                    ContextCompat.getDrawable(context, R.drawable.background_promo_widget_plus_one_red_border)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.background_promo_widget_plus_one)
                }
                text = Localization.getString(R.string.promotion_widget_plus_one_circle_title, context)
                setTextColor(ContextCompat.getColor(context, R.color.neutrals_500))
                // getDimension already returns pixels, so the size is applied as PX; passing it as
                // SP would scale it a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.promo_widget_plus_one_font_size))
                // The view's z is elevation plus translationZ, so this value decides which
                // overlapping child draws on top and casts its shadow over the others.
                this.translationZ = translationZ
                elevation = context.resources.getDimension(R.dimen.promo_widget_elevation)
                gravity = Gravity.CENTER
                setVisibleOrGone(isShowingLabel)
            }
        }

        /**
         * Sets the size through a new ConstraintLayout.LayoutParams, which replaces any
         * constraints or margins the view held before.
         */
        private fun styleProductImage(view: ImageView, translationZ: Float, showLabel: Boolean) {
            with(view) {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(
                        context.resources.getDimensionPixelSize(R.dimen.promo_widget_product_image_size),
                        context.resources.getDimensionPixelSize(R.dimen.promo_widget_product_image_size))
                elevation = context.resources.getDimension(R.dimen.promo_widget_elevation)
                background = ContextCompat.getDrawable(context, R.drawable.background_promo_widget_plus_one)
                this.translationZ = translationZ
                setVisibleOrGone(showLabel)
            }
        }

        /**
         * The spacer is a square whose sides both equal the product start margin.
         */
        private fun styleSpacer(view: Space) {
            with(view) {
                id = View.generateViewId()
                val startMargin = context.resources.getDimensionPixelSize(R.dimen.promo_widget_product_start_margin)
                layoutParams = ConstraintLayout.LayoutParams(startMargin, startMargin)
            }
        }
    }


    private val plusOneLabel = TextView(context)
    private val plusOneCircleLabel = TextView(context)
    private val productImageView = ImageView(context)
    private val productImageBadge = ImageView(context)
    private val productImageOverlay = ImageView(context)
    private val productImageFrame = ImageView(context)
    private val priceLabel = TextView(context)
    private val oldPriceLabel = TextView(context)
    private val discountLabel = TextView(context)
    private val startSpacer = Space(context)
    private val endSpacer = Space(context)
    private val promoBadgeImage = ImageView(context)
    private var hasPlusOne: Boolean = false
    private var hasCombineAction: Boolean = false
    private var isRedBorder: Boolean = false
    private var isShowingLabel: Boolean = false
    private var isAnimated: Boolean = false
    private var isLoaded: Boolean = false
    private var combineClickAction: (() -> Unit)? = null
    private var promoTitle: String? = null
    private var promoSubtitle: String? = null
    private var promoImageUrl: String? = null
    /**
     * Set when a fade-out starts and cleared either when it ends or when a show request arrives
     * first; the fade-out listener reads it before hiding.
     */
    private var isFadingOut: Boolean = false

    /**
     * For example, a hidden widget asked to show is made VISIBLE at alpha 0 and animated to 1. A
     * visible widget asked to hide animates to 0 and only then is hidden. Asking to show a widget
     * that is already visible and not fading does nothing.
     */
    fun setPromoVisible(shouldShowPromoWidget: Boolean) {
        // Both fades use the platform's short animation time, given in milliseconds.
        val shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
        // Fires only when the widget is not visible or a fade-out is still running, so a steady
        // visible widget never gets its children added twice.
        if (shouldShowPromoWidget && (visibility != View.VISIBLE || isFadingOut)) {
            isFadingOut = false
            // addView throws when a child still has a parent, so the group is detached first;
            // removing a view that is not attached has no effect.
            removeAllPromoViews()
            alpha = 0f
            show()
            // The ViewPropertyAnimator keeps its listener between animations, so the fade-out
            // listener is cleared here; otherwise it would run when this fade-in ends.
            animate()
                    .alpha(1f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(null)
            // The order of addView calls sets the child indexes, which decide drawing order among
            // views at equal z.
            addView(plusOneCircleLabel)
            addView(plusOneLabel)
            addView(productImageView)
            addView(productImageBadge)
            addView(productImageOverlay)
            addView(productImageFrame)
            addView(startSpacer)
            addView(endSpacer)
            addView(discountLabel)
            addView(priceLabel)
            addView(oldPriceLabel)
            addView(promoBadgeImage)
        } else if (!shouldShowPromoWidget && visibility == View.VISIBLE) {
            isFadingOut = true
            animate()
                    .alpha(0f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        // Visibility stays VISIBLE until the fade-out ends; a show request made
                        // during the fade clears isFadingOut so this end does not hide the widget.
                        override fun onAnimationEnd(animation: Animator) {
                            if (!isFadingOut) return
                            isFadingOut = false
                            hide()
                            removeAllPromoViews()
                        }
                    })
        }
    }

    /**
     * Clears the old image so it does not linger while loading. It loads the URL when one is given
     * and otherwise the drawable, which is also the placeholder. The bitmap is sized to the view's
     * current width and height.
     */
    private fun loadProductImage(imageView: ImageView,
                                 productImageUrl: String?,
                                 plusOneDrawable: Drawable?,
                                 isPlusOne: Boolean) {
        imageView.setImageDrawable(null)
        if (isPlusOne) {
            val request = Glide.with(context)
                    .asBitmap()
                    .dontAnimate()
                    .load(productImageUrl ?: plusOneDrawable)
                    .placeholder(plusOneDrawable)
                    .apply(RequestOptions().override(imageView.width, imageView.height))
            // Stroke paint that draws the red border around the product image
            val borderTransformation = CircleCropTransformation()
            val borderPaint = Paint()
            borderTransformation.borderPaint = borderPaint
            val borderWidth = context.resources.getDimension(R.dimen.promo_widget_product_image_size_border_width)
            borderTransformation.borderWidth = borderWidth
            borderPaint.isDither = true
            borderPaint.isAntiAlias = true
            borderPaint.color = ContextCompat.getColor(context, R.color.payment_summary_promotion_red_color)
            borderPaint.style = Paint.Style.STROKE
            // The stroke width is the same value handed to the transformation as borderWidth.
            borderPaint.strokeWidth = borderWidth
            request.transform(borderTransformation)
                    .into(imageView)
        } else {
            Glide.with(context)
                    .asBitmap()
                    .dontAnimate()
                    .load(productImageUrl ?: plusOneDrawable)
                    .placeholder(plusOneDrawable)
                    .apply(RequestOptions().override(imageView.width, imageView.height))
                    .into(imageView)
        }
    }

    /**
     * Mirrors the twelve addView calls in setPromoVisible. Keep the two lists in step, since a
     * view left out here would keep this layout as its parent and make the next addView of it
     * throw.
     */
    private fun removeAllPromoViews() {
        removeView(plusOneCircleLabel)
        removeView(plusOneLabel)
        removeView(productImageView)
        removeView(productImageBadge)
        removeView(productImageOverlay)
        removeView(productImageFrame)
        removeView(startSpacer)
        removeView(endSpacer)
        removeView(discountLabel)
        removeView(priceLabel)
        removeView(oldPriceLabel)
        removeView(promoBadgeImage)
    }

    /**
     * Only stores a wrapper: when it runs, the caller's callback goes first and then the widget
     * starts fading out.
     */
    fun setOnCombineProductClickListener(onCombineProductClick: () -> Unit) {
        combineClickAction = {
            onCombineProductClick.invoke()
            setPromoVisible(false)
        }
    }

}
