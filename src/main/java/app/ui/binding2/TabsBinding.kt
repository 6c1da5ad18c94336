/*
 * Binds a TitledFragmentPagerAdapter to the pager and links the tab layout to that pager.
 * setPagerAdapter stores the adapter and marks 0x1, and invalidateAll marks 0x2. executeBindings
 * takes and clears the bits under a lock before applying them. Bits start at 0, so nothing is
 * pending until one of those calls.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import app.ui.base.TitledFragmentPagerAdapter
import be.dralera.my.R
import com.google.android.material.tabs.TabLayout

class TabsBinding(
    bindingComponent: Any?,
    root: View?,
    loyaltyRoot: CoordinatorLayout,
    tabs: TabLayout,
    headerImage: Toolbar,
    pagerPurchase: ViewPager
) : TabsBindingBase(bindingComponent, root, loyaltyRoot, tabs, headerImage, pagerPurchase) {

    // bit 0: adapter, bit 1: tab setup
    @JvmField
    var _dirtyFlags = 0L

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (219 == variableId) {
            setPagerAdapter(variable as TitledFragmentPagerAdapter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPagerAdapter(adapter: TitledFragmentPagerAdapter?) {
        this.pagerAdapter = adapter
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        notifyPropertyChanged(219)
        requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = _dirtyFlags
            _dirtyFlags = 0
        }
        val adapter = this.pagerAdapter
        // Tab setup runs only after invalidateAll, and before the adapter is assigned in the same
        // pass. An adapter change alone (0x1) just swaps the pager adapter.
        if ((flags and 0x2L) != 0L) {
            tabLayout.setupWithViewPager(
                pagerPurchase,
                false
            )
        }
        if ((flags and 0x3L) != 0L) {
            pagerPurchase.adapter = adapter
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (_dirtyFlags != 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Maps the toolbar id to slot 3.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply { put(R.id.toolbar, 3) }
    }
}
