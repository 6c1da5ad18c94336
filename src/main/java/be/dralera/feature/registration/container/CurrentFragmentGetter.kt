/*
 * Returns the pager fragment at the activity's current tab, or null when the pager's adapter is
 * not a TitledFragmentPagerAdapter.
 */
package be.dralera.feature.registration.container

import androidx.fragment.app.Fragment
import app.ui.base.TitledFragmentPagerAdapter

class CurrentFragmentGetter(val activity: CreateAccountActivity) : () -> Fragment? {
    override fun invoke(): Fragment? {
        return (activity.binding.viewPager.adapter as? TitledFragmentPagerAdapter)
            ?.getItem(activity.binding.viewPager.currentItem)
    }
}
