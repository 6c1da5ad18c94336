package be.dralera.core.view

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import appsupport.AppUtils
import be.dralera.core.module.R

/**
 * This AutoCompleteTextView will replace the AutoCompleteTextView but will add minor features.
 * - same end drawable and animation
 * - Smart show & close of dropdown
 */
class Dropdown(context: Context, attributeSet: AttributeSet?) : AppCompatAutoCompleteTextView(context, attributeSet) {
    /**
     * Mutated end drawable, used as the animated arrow.
     */
    internal val arrowDrawable = compoundDrawablesRelative.getOrNull(2)?.mutate() as RotateDrawable?

    /**
     * Listener notified when an item of the drop-down list is clicked.
     */
    var onItemDropdownClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Call to manually track if the dropdown is showing.
     */
    private var dropDownShowing = false

    /**
     * Animation-related fields.
     */
    private val animationDuration = resources.getInteger(R.integer.dropdown_animation_duration).toLong()
    internal var animationStartTime: Long = 0

    // Wall-clock time of the last dismissal, stamped by the dismiss listeners.
    internal var lastDismissTime: Long = 0

    private var arrowColorNormal: Int = R.color.colorPrimary
    private var arrowColorActivated: Int = R.color.colorPrimary

    private val coverArrow: Boolean
    private val colorAnimation: Boolean

    /**
     * The colour attributes hold resource ids, not colours. They are resolved with
     * ContextCompat.getColor only when tinting.
     */
    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.Dropdown, DEFAULT_VALUE, DEFAULT_VALUE).apply {
            coverArrow = getBoolean(R.styleable.Dropdown_coverArrow, false)
            colorAnimation = getBoolean(R.styleable.Dropdown_colorAnimation, true)
            arrowColorNormal = getResourceId(R.styleable.Dropdown_colorArrowNormal, R.color.colorPrimary)
            arrowColorActivated = getResourceId(R.styleable.Dropdown_colorArrowActivated, R.color.colorPrimary)
            recycle()
        }

        // disable multi line ( means, it is only possible to have smth like textfield )
        isSingleLine = true

        // disable all edit action ( copy, paste || special character )
        keyListener = null

        // set the style of the hint
        setHintTextColor(ContextCompat.getColorStateList(context, R.color.hint_label_color))

        // set on touch listener to show the drop-down manually
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && !dropDownShowing) {
                animateArrow(true)
                showDropDown()
            }
            // Returning false lets normal touch handling, such as focus, run after the drop-down
            // opens.
            false
        }

        // set on dismiss listener
        setOnDismissListener {
            // Resetting the flag is what allows the next touch to open the list again.
            dropDownShowing = false
            animateArrow(false)
        }

        // set on item click listener
        setOnItemClickListener { parent, view, position, id ->
            onItemDropdownClickListener?.onItemClick(parent, view, position, id)
        }

        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !dropDownShowing) {
                animateArrow(true)
                showDropDown()
            }
        }
    }

    // Tint the arrow according to the focused and activated state.
    internal fun updateArrowTint() {
        val color = ContextCompat.getColor(
            context,
            if (!isFocused) arrowColorNormal else {
                // While focused, the activated state switches the arrow to the error colour.
                if (isActivated) R.color.error_color else arrowColorActivated
            }
        )
        // arrowDrawable is null when there is no end drawable; tinting and level changes are then
        // skipped.
        arrowDrawable?.setTint(color)
    }

    // Update hint label color.
    internal fun updateHintColor() {
        setHintTextColor(
            ContextCompat.getColor(
                context,
                if (!isFocused) R.color.hint_text_color else {
                    if (isActivated) R.color.error_color else R.color.colorPrimary
                }
            )
        )
    }

    /**
     * Rotate the arrow Drawable by animating its level.
     *
     * @param show If true, level will animate from 0 to 5000. Otherwise, it will animate from 5000 to 10000.
     */
    internal fun animateArrow(show: Boolean) {
        val endColor: Int
        val startColor: Int
        var startLevel = 0
        // Opening goes from level 0 to 5000 and closing from 5000 to 10000, so each goes through
        // half of the RotateDrawable's level range.
        var endLevel = 5000

        if (show) {
            startColor = arrowColorNormal
            endColor = arrowColorActivated
        } else {
            startColor = arrowColorActivated
            endColor = arrowColorNormal
            startLevel = 5000
            endLevel = 10000
        }
        val animator = ValueAnimator.ofInt(startLevel, endLevel)
        animator.duration = animationDuration
        animator.addUpdateListener { arrowDrawable?.level = it.animatedValue as Int }

        // The colour animator and the level animator share one duration and run together.
        if (colorAnimation) {
            // Create and start color animator.
            val colorAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(context, startColor),
                ContextCompat.getColor(context, endColor)
            )
            colorAnimator.duration = animationDuration
            colorAnimator.addUpdateListener { arrowDrawable?.setTint(it.animatedValue as Int) }

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                colorAnimator,
                animator
            )

            animatorSet.start()
        } else {
            animator.start()
        }
    }

    /**
     * Dismiss the drop down list by using the custom [dismissDropDown] Method here
     */
    override fun dismissDropDown() {
        // The flag keeps super.dismissDropDown from running while the list is not marked as shown.
        if (!dropDownShowing) {
            return
        }
        this.dropDownShowing = false

        // close the dropDown
        super.dismissDropDown()
    }

    /**
     * Here it is possible to set the width of the drop-down list.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        updateHintColor()
        updateArrowTint()

        // top - bottom is the negative view height; for example, a 48px-high view gives -48.
        dropDownVerticalOffset = top - bottom
        // With the arrow not covered, the list is narrowed by twice the arrow width. For example,
        // 320 wide with a 24px arrow gives 272.
        if (!coverArrow) {
            /**
             * Consider the arrow's bounds padding and
             * explicitly set the drop-down's width.
             */
            dropDownWidth = right - left - (arrowDrawable?.bounds?.width() ?: 0) * 2
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        dropDownVerticalOffset = -measuredHeight
    }

    /**
     * Schow the drop-down list by using the custom [showDropDown] method here
     */
    override fun showDropDown() {
        // nothing to do because it is already marked as shown
        if (dropDownShowing) {
            // Calling this again while the list is shown does not show it twice or repeat the
            // colour updates.
            return
        }

        // set it to being shown
        this.dropDownShowing = true

        // update the hint and arrow colors
        updateHintColor()
        updateArrowTint()

        AppUtils.toggleKeyboard(context, true, this)

        // shows the drop-down list
        super.showDropDown()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
