/*
 * Reacts to app bar scroll offsets by updating view model flags and by restyling the owning
 * fragment's toolbar, icons and status bar, or by resetting the home list. The offset is 0 at full
 * expansion and its magnitude grows toward totalScrollRange as the bar collapses. Collapse is
 * judged against the collapsing toolbar's scrim trigger height.
 */
package app.drarivio.activation

import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.misc.MiscUtils
import app.ui.base.BaseFragment
import be.dralera.feature.coupon.book.R
import com.google.android.material.appbar.AppBarLayout
import coupon.book.offer.DrariVioOfferFragment
import homepage.HomeFragment
import kotlin.math.abs

/**
 * Type picks the behaviour: 0 expects a DrariVioFragment, 1 a DrariVioOfferFragment, and any
 * other value a HomeFragment. A mismatched fragment fails the cast.
 */
class AppBarOffsetListener(private val fragment: BaseFragment, private val type: Int) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (type) {
            0 -> {
                val drariVioFragment = fragment as DrariVioFragment
                // Activation is enabled only while the bar is fully expanded.
                drariVioFragment.viewModel.isActivationEnabled.setValue(verticalOffset == 0)
                // Progress shows past 90% collapse: with a range of 200, an offset of -190 gives
                // 0.95 and shows it, while -180 gives exactly 0.9 and does not. A zero range with
                // a zero offset gives NaN, which compares false.
                drariVioFragment.viewModel.isProgressVisible.setValue(abs(verticalOffset).toDouble() / appBarLayout.totalScrollRange > 0.9)
                // The bar counts as collapsed once its remaining visible height is at or below the
                // scrim trigger: a height of 300 with offset -220 leaves 80, which is collapsed
                // for a trigger of 100.
                val isCollapsed = drariVioFragment.binding.collapsingToolbar.measuredHeight - abs(verticalOffset) <= drariVioFragment.binding.collapsingToolbar.scrimVisibleHeightTrigger
                val dimen = if (MiscUtils.isTrue(drariVioFragment.viewModel.isProgressVisible.value)) R.dimen.empty_size else R.dimen.small
                val drawableRes = if (isCollapsed) R.drawable.ic_toolbar_back_arrow_red else R.drawable.ic_toolbar_back_arrow_white
                val infoIcon = if (isCollapsed) R.drawable.ic_coupon_book_toolbar_info_dark else R.drawable.ic_coupon_book_toolbar_info
                val statusBarColor = if (isCollapsed) R.color.white else R.color.pink_400
                // The chosen color is stored on the fragment so that the fallback check below and
                // later readers see the same value.
                drariVioFragment.fallbackStatusBarColor = statusBarColor
                val window = drariVioFragment.requireActivity().window
                val context = drariVioFragment.requireContext()
                var colorRes = drariVioFragment.fallbackStatusBarColor
                // Without a color resource, fall back to the theme's status bar color
                if (colorRes == 0) {
                    val value = TypedValue()
                    drariVioFragment.requireActivity().theme.resolveAttribute(android.R.attr.statusBarColor, value, true)
                    colorRes = value.resourceId
                }
                // ContextCompat resolves the resource id to a color int for the current theme.
                window.statusBarColor = ContextCompat.getColor(context, colorRes)
                drariVioFragment.binding.toolbar.setNavigationIcon(drawableRes)
                drariVioFragment.binding.logo.setBackgroundResource(infoIcon)
                drariVioFragment.binding.secondaryTabs.elevation = drariVioFragment.resources.getDimension(dimen)
            }

            1 -> {
                val drariVioOfferFragment = fragment as DrariVioOfferFragment
                // Loading is set only at full collapse, when the offset magnitude equals the
                // scroll range exactly.
                drariVioOfferFragment.viewModel.loading.setValue(abs(verticalOffset) - appBarLayout.totalScrollRange == 0)
                // The collapsed test is the same one used for type 0, but the expanded color here
                // is pink_300.
                val statusBarColor2 = if (drariVioOfferFragment.binding.collapsingToolbar.measuredHeight - abs(verticalOffset) <= drariVioOfferFragment.binding.collapsingToolbar.scrimVisibleHeightTrigger) R.color.white else R.color.pink_300
                drariVioOfferFragment.requireActivity().window.statusBarColor = ContextCompat.getColor(drariVioOfferFragment.requireContext(), statusBarColor2)
            }

            else -> {
                val homeFragment = fragment as HomeFragment
                // The list is put back at the top only at full expansion and only when pendingIndex is 0.
                if (homeFragment.pendingIndex == 0 && verticalOffset == 0) {
                    homeFragment.binding.recyclerView.scrollToPosition(0)
                }
            }
        }
    }

}
