/*
 * Builds one day-slot fragment per page and puts the page position into the fragment's arguments.
 */
package timeslot

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter for time slot selection.
 * Uses the optimized fragment when slotType is 2 and the legacy fragment otherwise.
 */
class TimeSlotPagerAdapter(
    private val pageCount: Int,
    fm: FragmentManager,
    private val slotType: Int
) : FragmentPagerAdapter(fm) {


    override fun getCount(): Int = pageCount

    override fun getItem(position: Int): Fragment {
        // The optimized fragment is always created first and then dropped when slotType isn't 2,
        // so the Elvis operator falls back to the legacy fragment.
        var fragment: OptimizedDayTimeSlotsFragment? = OptimizedDayTimeSlotsFragment()

        fragment?.apply {
            arguments = Bundle().apply {
                // Each fragment type reads the position under its own key, so the two keys must
                // not be swapped.
                putInt("be.dralera.debug.checkout.timeslot.EXTRA_KEY_SLOT_POSITION", position)
            }
        }
        if (slotType != 2) {
            fragment = null
        }

        return fragment ?: DayTimeSlotsFragment2().apply {
            arguments = Bundle().apply {
                putInt("be.dralera.debug.tsrf.timeslot.EXTRA_KEY_SLOT_POSITION", position)
            }
        }
    }

}
