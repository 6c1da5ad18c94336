/*
 * Shows a banner image above a horizontal product list, with a row of dot indicators below. The
 * caller binds the banner with setupBanner, sets the list adapter, creates dots with
 * initBottomDots, toggles them with changeIndicatorsVisibility, then calls setupScrollingBehavior.
 * On each scroll, every visible row is measured against the list's on-screen bounds. Rows more
 * than half visible are reported to the contract, and a row spanning the list's horizontal
 * midpoint marks its dot active. Banner clicks go to the same contract.
 */
package be.dralera.feature.criteo.data.model.banner

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import be.dralera.feature.criteo.R

import com.bumptech.glide.Glide

import criteo.CriteoBannerContract

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions

import ui.state.DelegateAdapter

class CriteoFlagshipView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Must stay above the fields below, because Kotlin runs initializers in declaration order and
     * their findViewById calls need the inflated layout.
     */
    init {
        inflate(context, R.layout.view_criteo_flagship, this)
    }

    private val bannerImage: ImageView = findViewById<ImageView>(R.id.banner_image)!!
    private val itemsContainer: RecyclerView = findViewById<RecyclerView>(R.id.items_container)!!.apply {
        layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
    }
    private val dotsIndicator: LinearLayout = findViewById<LinearLayout>(R.id.dots_indicator)!!
    private val bottomSpace: Space = findViewById<Space>(R.id.bottom_space)!!

    companion object {
        private const val HALF_OF_VIEW_WIDTH_PERCENTAGE = 50
        private const val VIEW_FULL_WIDTH_PERCENTAGE = 100
    }

    /**
     * Uses integer division, so fractions are dropped: 150 visible pixels of a 400 px wide view
     * gives 15000 / 400 = 37.
     */
    private fun getViewVisiblePercentage(view: View, visiblePixels: Int): Int {
        val viewWidth = view.width
        return (VIEW_FULL_WIDTH_PERCENTAGE * visiblePixels)/viewWidth
    }

    /**
     * Compares the child's left and right, which are in the list's own coordinates, with half of
     * parentBounds' width. For example, a width of 1000 gives 500, so a child spanning 300 to 700
     * qualifies and one spanning 520 to 900 does not.
     */
    private fun isViewInCenterAreaOfContainer(view: View, parentBounds: Rect): Boolean {
        val maxWidth = parentBounds.width()
        return run {
            val isBehindLeftSide = view.left <= maxWidth / 2
            val isBehindRightSide = view.right >= maxWidth / 2
            isBehindLeftSide && isBehindRightSide
        }
    }

    /**
     * If the child reaches the list's right edge, the overlap runs from the child's left to that
     * edge; otherwise it runs from the list's left edge to the child's right. For example, with
     * the list's right at 1080 and a 400 px child starting at 800, the overlap is 280 px, or 70
     * percent, so this returns true. Only values strictly above 50 count.
     */
    private fun isViewMoreThanHalfVisible(view: View, parentBounds: Rect): Boolean {
        val viewBounds = Rect()
        view.getGlobalVisibleRect(viewBounds)
        return run {
            val visiblePercentage = if (viewBounds.right >= parentBounds.right) {
                val visiblePixels = parentBounds.right - viewBounds.left
                getViewVisiblePercentage(view, visiblePixels)
            } else {
                val visiblePixels = viewBounds.right - parentBounds.left
                getViewVisiblePercentage(view, visiblePixels)
            }
            visiblePercentage > HALF_OF_VIEW_WIDTH_PERCENTAGE
        }
    }

    /**
     * Dots and the bottom spacer are shown alternately: showing the dots collapses the spacer, and
     * hiding the dots collapses them and shows the spacer.
     */
    fun changeIndicatorsVisibility(isDotsVisible: Boolean) {
        dotsIndicator.isVisible = isDotsVisible
        bottomSpace.isGone = isDotsVisible
    }

    /**
     * Only adds dots until the count is reached and never removes any, so a later call with a
     * smaller count keeps the extra dots. Each new dot starts inactive and uses R.dimen.small as
     * both its width and its right margin.
     */
    fun initBottomDots(count: Int) {
        while (dotsIndicator.children.count() < count) {
            dotsIndicator.addView(View(context).apply {
                setBackgroundResource(R.drawable.criteo_product_tab_inactive)
                layoutParams = LinearLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.small), ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { setMargins(0, 0, context.resources.getDimensionPixelSize(R.dimen.small), 0) }
            })
        }
    }

    fun setupBanner(
        bannerData: CriteoBannerImage?,
        criteoBannerContract: CriteoBannerContract
    ) {
        // With no banner data, the image is hidden and nothing is loaded or wired.
        bannerImage.isVisible = bannerData != null
        if (bannerData == null) return
        val crossFadeDuration = context.resources.getInteger(R.integer.criteo_image_banner_cross_fade_duration)
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.placeholder_criteo_flagship)
        requestOptions.error(R.drawable.placeholder_criteo_flagship)
        // Loads the URL as a bitmap with a cross-fade and shows the flagship placeholder both
        // while loading and on error.
        val request = Glide
            .with(bannerImage)
            .asBitmap()
        request.transition(BitmapTransitionOptions.withCrossFade(crossFadeDuration))
        request
            .load(bannerData.imageUrl)
            .apply(requestOptions)
            .into(bannerImage)
        // The order matters: setOnClickListener makes the view clickable, so isClickable must be
        // set afterward for the data's flag to take effect.
        bannerImage.apply {
            setOnClickListener { criteoBannerContract.onImageClicked(bannerData) }
            isClickable = bannerData.clickable
        }
    }

    fun setupItemsAdapter(adapter: DelegateAdapter) {
        itemsContainer.adapter = adapter
    }

    /**
     * Runs on every scroll change. The cast relies on the LinearLayoutManager set in the field
     * initializer.
     */
    fun setupScrollingBehavior(criteoBannerContract: CriteoBannerContract) {
        itemsContainer.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int ->
            val layoutManager = itemsContainer.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            val parentBounds = Rect()
            // The list's on-screen rectangle is the reference for every child test in this pass.
            itemsContainer.getGlobalVisibleRect(parentBounds)

            (firstVisiblePosition..lastVisiblePosition).forEach { index ->
                val child = layoutManager.findViewByPosition(index)
                val bounds = Rect()
                child?.getGlobalVisibleRect(bounds)

                // Marks as active only the dot whose index equals the position and resets all the
                // others. A position with no matching dot leaves every dot inactive.
                fun updateBottomDots(currentPosition: Int) {
                    dotsIndicator.children.forEachIndexed { itemIndex, view ->
                        view.setBackgroundResource(
                            if (itemIndex == currentPosition) {
                                R.drawable.criteo_product_tab_active
                            } else {
                                R.drawable.criteo_product_tab_inactive
                            }
                        )
                    }
                }

                // More than one child can pass each test in the same pass, so the contract may
                // receive several indexes per scroll event, in ascending order.
                if (child != null) {
                    if (isViewMoreThanHalfVisible(child, parentBounds)) {
                        criteoBannerContract.onDotClicked(index)
                    }
                    if (isViewMoreThanHalfVisible(child, parentBounds)) {
                        criteoBannerContract.onPageSelected(index)
                    }
                    // Dots follow the midpoint rule instead of the half-visible rule, so the
                    // active dot can differ from the reported page.
                    if (isViewInCenterAreaOfContainer(child, parentBounds)) {
                        updateBottomDots(index)
                    }
                }
            }
        }
    }
}
