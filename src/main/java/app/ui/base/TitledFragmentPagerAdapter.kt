package app.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter over title and fragment pairs: the page count is the list size, and each position
 * returns its pair's title and fragment.
 */
class TitledFragmentPagerAdapter(private val pages: ArrayList<Pair<String, Fragment>>, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence? = pages[position].first

    override fun getItem(position: Int): Fragment = pages[position].second
}
